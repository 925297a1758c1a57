package wallet;

import android.widget.ImageView;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;

import adapter.ItemViewHolder;

import app.databinding.NavigationToolbarBinding2;
import app.list.ItemClickListener;

import ng.o_2;

import r9.c9_2;

import yg.l_2;

/**
 * Holder for one card image, loaded from a URL or shown as the add-card button.
 */
public final class WalletCardViewHolder extends ItemViewHolder<WalletCard.Card> {
    public final NavigationToolbarBinding2 binding;
    public l_2<? super WalletCard.Card, o_2> clickListener;
    public static final int TYPE_CARD = 0;

    public WalletCardViewHolder(NavigationToolbarBinding2 binding) {
        super(binding);
        this.binding = binding;
    }

    // A card whose graphic URL is "+" is shown as the add-card button.
    @Override
    public void bind(WalletCard.Card card) {
        NavigationToolbarBinding2 binding = this.binding;
        if (c9_2.d(card == null ? null : card.getCardGraphicURL(), "+")) {
            binding.imvCard.setImageResource(R.drawable.ic_add_card_white_large);
            // Only the add-card button gets a click listener here.
            binding.imvCard.setOnClickListener(new ItemClickListener(this, card));
            return;
        }
        ImageView imageView = binding.imvCard;
        c9_2.g(imageView, "imvCard");
        String cardGraphicURL = card == null ? null : card.getCardGraphicURL();
        if (cardGraphicURL == null) {
            // A null card or URL loads an empty URL instead of passing null to the loader.
            cardGraphicURL = "";
        }
        c9_2.i(imageView, "<this>");
        c9_2.i(cardGraphicURL, "url");
        s1.i_2 request = s1.c_2.d(imageView.getContext()).j();
        request.K = cardGraphicURL;
        request.M = true;
        request.C(imageView);
    }
}
