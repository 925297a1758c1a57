/*
 * Fills one card row of the change-card list from a WalletCard.Card that may be null, showing its
 * artwork, formatted number, credit amount and credit name. Row clicks go through
 * ItemClickListener with this holder and the item. The row's outline and radio icon reflect the
 * card's selected flag.
 */
package wallet.changecard;

import androidx.appcompat.widget.AppCompatImageView;

import adapter.ItemViewHolder;

import app.databinding.ChangeCardItemBinding;
import app.network.error.ImageLoader;
import app.list.ItemClickListener;
import app.util.AppUtils;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardViewHolder extends ItemViewHolder<WalletCard.Card> {

    /**
     * Single view type used for every row of this list.
     */
    public static final int viewType = 0;

    /**
     * Click callback that the owning adapter assigns each time it binds this holder.
     */
    public Function1<? super WalletCard.Card, Unit> onCardClick;

    public final ChangeCardItemBinding binding;

    public CardViewHolder(ChangeCardItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(WalletCard.Card item) {
        AppCompatImageView ivCardDetails = binding.ivCardDetails;
        // The item and its URL may both be null, and a null URL is replaced before it reaches the
        // image loader.
        String graphicUrl = "";
        if (item != null) {
            String cardGraphicURL = item.getCardGraphicURL();
            if (cardGraphicURL != null) {
                graphicUrl = cardGraphicURL;
            }
        }
        ImageLoader.loadImage(ivCardDetails, graphicUrl, null, null, null, null);

        String cardNumber = item != null ? item.getCardNumber() : null;
        binding.tvCardNumber.setText(cardNumber != null ? AppUtils.formatCardNumber(cardNumber) : null);

        WalletCard.Card.Credits credits = item != null ? item.getCredits() : null;
        Float creditAmount = credits != null ? credits.getCreditAmount() : null;
        // The amount is turned into text before formatting; for example, 12.5f becomes "12.5".
        binding.tvCreditAmount.setText(AppUtils.formatCurrency(String.valueOf(creditAmount)));

        String creditName = null;
        if (item != null) {
            WalletCard.Card.Credits itemCredits = item.getCredits();
            if (itemCredits != null) {
                creditName = itemCredits.getCreditName();
            }
        }
        binding.tvCreditName.setText(creditName);

        // A new listener is attached on every bind so a recycled row reports its current item and
        // not an earlier one.
        binding.clCard.setOnClickListener(new ItemClickListener(this, item));

        // Both branches set the outline and the icon, so a recycled row never keeps the previous
        // card's selected look.
        if (item != null && item.isSelected()) {
            binding.clDetails.setBackgroundResource(R.drawable.bg_corner_rd_8_orange_outline);
            binding.ivCheck.setImageResource(R.drawable.ic_radio_button_checked);
        } else {
            binding.clDetails.setBackgroundResource(R.drawable.bg_corner_rd_8_gray_outline);
            binding.ivCheck.setImageResource(R.drawable.ic_radio_button_unchecked);
        }
    }
}
