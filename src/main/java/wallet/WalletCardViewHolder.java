/*
 * Shows one wallet card in the binding's image view. A card whose URL is the "+" marker gets the
 * add-card drawable and a click listener for the holder and card. Any other card has its graphic
 * URL loaded by Glide.
 */
package wallet;

import android.widget.ImageView;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;

import adapter.ItemViewHolder;

import app.databinding.NavigationToolbarBinding2;
import app.list.ItemClickListener;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class WalletCardViewHolder extends ItemViewHolder<WalletCard.Card> {
    public final NavigationToolbarBinding2 binding;
    /**
     * WalletCardAdapter assigns this on each bind.
     */
    public Function1<? super WalletCard.Card, Unit> clickListener;
    public static final int TYPE_CARD = 0;

    public WalletCardViewHolder(NavigationToolbarBinding2 binding) {
        super(binding);
        this.binding = binding;
    }

    // A card whose graphic URL is "+" is shown as the add-card button.
    @Override
    public void bind(WalletCard.Card card) {
        NavigationToolbarBinding2 binding = this.binding;
        // A null card yields a null URL, which is not "+", so it takes the image branch.
        if (Intrinsics.areEqual(card == null ? null : card.getCardGraphicURL(), "+")) {
            binding.navigationButton.setImageResource(R.drawable.ic_add_card_white_large);
            // Only this add-card branch sets a view click listener here.
            binding.navigationButton.setOnClickListener(new ItemClickListener(this, card));
            return;
        }
        ImageView imageView = binding.navigationButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "imvCard");
        String cardGraphicURL = card == null ? null : card.getCardGraphicURL();
        // A null card or a null URL becomes "" before it reaches Glide.
        if (cardGraphicURL == null) {
            cardGraphicURL = "";
        }
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(cardGraphicURL, "url");
        com.bumptech.glide.Glide.with(imageView.getContext()).load(cardGraphicURL).into(imageView);
    }
}
