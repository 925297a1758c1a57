/*
 * Observes the wallet fragment's live data and updates its UI, with the kind given at construction
 * choosing which stream an instance handles. Kind 0 shows or dismisses the loading dialog from a
 * LoadingStatus, kind 1 submits the card list to the pager adapter, kind 2 fills the detail area
 * for the selected card, kind 3 sets the title, and any other kind loads the account type badge
 * with Glide. Kind 2 also reads walletData from the view model, so wallet data must already hold a
 * value when a card is selected.
 */
package wallet;

import android.app.Dialog;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.account.AccountType;
import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletFragment;

import app.dialog.LoadingDialog;

import app.databinding.CardItemBinding2;
import databinding.WalletBinding;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

public final class WalletObserver implements Observer {
    /**
     * Branch selector fixed at construction; the same class serves five observers, and any value
     * outside 0 to 3 falls through to the badge branch.
     */
    public final int kind;
    public final WalletFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                WalletFragment walletFragment = this.fragment;
                LoadingStatus loadingStatus = (LoadingStatus) obj;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                // The status is mapped through the fragment's when-mapping table: mapped case 1
                // shows the dialog, case 2 dismisses it, and any other value, including the -1
                // used for a null status, leaves the dialog as it is.
                int statusCase = loadingStatus == null ? -1 : WalletFragment.WhenMappings.$SwitchMap$com$evbevo$minor$tcc$model$common$LoadingStatus[loadingStatus.ordinal()];
                if (statusCase != 1) {
                    if (statusCase == 2) {
                        LoadingDialog loadingDialog = walletFragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Case 1 arrives here; a missing loadingDialog is skipped instead of failing.
                Dialog dialog = walletFragment.loadingDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            }
            case 1: {
                WalletFragment walletFragment = this.fragment;
                WalletCard walletCard = (WalletCard) obj;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                // Positions used by AddCardResultLambda, through the item count, and by
                // WalletPageChangeCallback, as an index into getCards, refer to this list.
                walletFragment.cardAdapter.submitList(walletCard.getCards());
                return;
            }
            case 2: {
                WalletFragment walletFragment = this.fragment;
                WalletCard.Card card = (WalletCard.Card) obj;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                WalletBinding binding = walletFragment.binding;
                // An unset binding throws UninitializedPropertyAccessException here instead of a
                // plain NullPointerException later.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.primaryView).setVisibility(0);
                ((FrameLayout) binding.addCardView).setVisibility(8);
                // The two lines above default to showing the detail view and hiding the add-card
                // view. A graphic URL of exactly "+" reverses that and returns before any card
                // field is filled in.
                if (Intrinsics.areEqual(card.getCardGraphicURL(), "+")) {
                    ((FrameLayout) binding.primaryView).setVisibility(8);
                    ((FrameLayout) binding.addCardView).setVisibility(0);
                    return;
                }
                // From here on, the card's own fields fill the nested card item binding.
                WalletBinding cardItem = (WalletBinding) binding.cardItem;
                ((TextView) cardItem.descriptionView).setText(card.getCardName());
                // Only a status of exactly "Active" enables the pay and top-up buttons, with their
                // active icons and the activated label colour. Any other status, including null,
                // disables both buttons and sets the gray icons and the inactive label colour.
                if (Intrinsics.areEqual(card.getCardStatus(), "Active")) {
                    ((TextView) cardItem.indicatorView).setText("• " + walletFragment.getString(R.string.txt_activated));
                    ((AppCompatImageButton) cardItem.primaryView).setEnabled(true);
                    ((AppCompatImageButton) cardItem.topUpButton).setEnabled(true);
                    ((AppCompatImageButton) cardItem.primaryView).setImageResource(R.drawable.ic_pay);
                    ((AppCompatImageButton) cardItem.topUpButton).setImageResource(R.drawable.ic_topup);
                    ((TextView) cardItem.indicatorView).setTextColor(ContextCompat.getColor(walletFragment.requireContext(), R.color.green_silver_tree));
                } else {
                    ((TextView) cardItem.indicatorView).setText("• " + walletFragment.getString(R.string.txt_inactive));
                    ((AppCompatImageButton) cardItem.primaryView).setEnabled(false);
                    ((AppCompatImageButton) cardItem.topUpButton).setEnabled(false);
                    ((AppCompatImageButton) cardItem.primaryView).setImageResource(R.drawable.ic_scan_gray);
                    ((AppCompatImageButton) cardItem.topUpButton).setImageResource(R.drawable.ic_top_up_gray);
                    ((TextView) cardItem.indicatorView).setTextColor(ContextCompat.getColor(walletFragment.requireContext(), R.color.orange_salmon));
                }
                ((TextView) cardItem.cardNumberText).setText(AppUtils.formatCardNumber(card.getCardNumber()));
                ((TextView) cardItem.creditAmountText).setText(AppUtils.formatCurrency(String.valueOf(card.getCredits().getCreditAmount())));
                ((TextView) cardItem.creditNameText).setText(card.getCredits().getCreditName());
                // The server time comes from the whole wallet payload and not from the card;
                // checkNotNull throws NullPointerException if walletData has no value yet.
                Object walletData = walletFragment.getViewModel().walletData.getValue();
                Intrinsics.checkNotNull(walletData);
                String serverTime = ((WalletCard) walletData).getServerTime();
                TextView serverTimeView = (TextView) cardItem.serverTimeText;
                String displayTime;
                // Failures are handled at two levels: a parse failure yields an empty string,
                // while a failure while formatting keeps the raw server time.
                try {
                    LocalDateTime parse;
                    try {
                        // The parse throws on a null string or one that does not match the
                        // pattern, and the inner catch turns that into a null result.
                        parse = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").parse(serverTime, LocalDateTime.FROM);
                    } catch (Exception e) {
                        e.printStackTrace();
                        parse = null;
                    }
                    // A value in yyyy-MM-dd HH:mm:ss form is shown as dd/MM/yyyy HH:mm, so the day
                    // comes first and the seconds are dropped.
                    displayTime = parse != null ? DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").format(parse) : null;
                    if (displayTime == null) {
                        displayTime = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Fall back to the raw server time when formatting fails
                    displayTime = serverTime != null ? serverTime.toString() : "";
                }
                serverTimeView.setText(displayTime);
                // The add-card label is rebuilt so that its first "+" is drawn as the small
                // add-card icon.
                TextView addCardText = (TextView) ((CardItemBinding2) binding.descriptionView).addCardText;
                Intrinsics.checkNotNullExpressionValue(addCardText, "vCardDescription.tvAddCard2");
                // With no transformation method, the view shows the spannable itself and not a
                // transformed copy that could lose the span.
                addCardText.setTransformationMethod(null);
                SpannableString spannableString = new SpannableString(addCardText.getText());
                ImageSpan imageSpan = new ImageSpan(addCardText.getContext(), (int) R.drawable.ic_add_card_small);
                CharSequence text = addCardText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "text");
                int plusIndex = StringsKt.indexOf(text, "+", 0, false);
                CharSequence text2 = addCardText.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "text");
                // The span covers just the first "+" character; if that character is at index 4,
                // the span runs from 4 to 5.
                spannableString.setSpan(imageSpan, plusIndex, StringsKt.indexOf(text2, "+", 0, false) + 1, 18);
                // The SPANNABLE buffer type keeps the image span on the stored text.
                addCardText.setText(spannableString, TextView.BufferType.SPANNABLE);
                return;
            }
            case 3: {
                WalletFragment walletFragment = this.fragment;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                WalletBinding binding = walletFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The observed string goes straight to the title view, with no formatting.
                binding.titleText.setText(str);
                return;
            }
            default: {
                WalletFragment walletFragment = this.fragment;
                AccountType accountType = (AccountType) obj;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                String badgeUri = accountType == null ? null : accountType.getBadgeDrawableUri();
                // requireContext throws IllegalStateException when the fragment has no context, so
                // the badge load needs an attached fragment.
                RequestManager requestManager = Glide.with(walletFragment.requireContext());
                Uri uri = Uri.parse(badgeUri);
                RequestBuilder builder = requestManager.asDrawable();
                // isModelSet must be true or into refuses the request, so the model and the flag
                // are set together.
                builder.model = uri;
                builder.isModelSet = true;
                WalletBinding binding = walletFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding is checked only after the request is built, so an unset binding
                // throws after Glide.with has already run.
                builder.into((AppCompatImageView) binding.indicatorView);
                return;
            }
        }
    }

    public WalletObserver(WalletFragment walletFragment, int i) {
        this.kind = i;
        this.fragment = walletFragment;
    }
}
