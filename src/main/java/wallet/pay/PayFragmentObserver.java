/*
 * Single LiveData observer class for the pay fragment's three streams, chosen by the index given
 * at construction. Index 0 shows or hides the loading dialog, index 1 fills the payment-method
 * card views, and any other index shows the coupon summary. Indexes 1 and up read the fragment's
 * binding, so they must only receive values after the view has been bound.
 */
package wallet.pay;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;

import app.databinding.CardItemBinding2;
import app.databinding.PayBinding;

import app.util.AppUtils;

import app.dialog.LoadingDialog;

import image.ImageExtensions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PayFragmentObserver implements Observer {
    public final int index;
    public final PayFragment fragment;

    public PayFragmentObserver(PayFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {

        switch (index) {
            case 0: {
                PayFragment fragment = this.fragment;
                LoadingStatus loadingStatus = (LoadingStatus) obj;
                int i = PayFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Maps the status to a code: null gives -1, PROCESSING gives 1, FINISHED gives 2,
                // and any other status gives 0. Only 1 and 2 lead to any action.
                int i2 = loadingStatus == null ? -1 : loadingStatus == LoadingStatus.PROCESSING ? 1 : loadingStatus == LoadingStatus.FINISHED ? 2 : 0;
                // Codes -1 and 0 leave the dialog as it is. FINISHED dismisses it, and this branch
                // does nothing if the dialog was never created.
                if (i2 != 1) {
                    if (i2 == 2) {
                        LoadingDialog appDialog = fragment.loadingDialog;
                        if (appDialog != null) {
                            appDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // PROCESSING shows the loading dialog if it exists. Showing happens on each
                // PROCESSING value, with no check of whether the dialog is already visible.
                Dialog dialog = fragment.loadingDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            }
            case 1: {
                PayFragment fragment = this.fragment;
                WalletCard.Card card = (WalletCard.Card) obj;
                int i = PayFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PayBinding payBinding = fragment.binding;
                // A card arriving before the binding is set throws an uninitialized-property
                // exception instead of failing silently.
                if (payBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardItemBinding2 it = payBinding.paymentMethodBinding;
                AppCompatImageView appCompatImageView = (AppCompatImageView) it.ivCardDetails;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivCardDetails");
                // Loads the card artwork from its URL, then fills the card number, the credit
                // amount and the credit name. AppUtils formats the number and the amount, and the
                // amount is converted to a string before formatting.
                ImageExtensions.loadImage(appCompatImageView, card.getCardGraphicURL());
                ((AppCompatTextView) it.tvCardNumber).setText(AppUtils.formatCardNumber(card.getCardNumber()));
                ((AppCompatTextView) it.tvCreditAmount).setText(AppUtils.formatCurrency(String.valueOf(card.getCredits().getCreditAmount())));
                ((AppCompatTextView) it.tvCreditName).setText(card.getCredits().getCreditName());
                return;
            }
            default: {
                PayFragment fragment = this.fragment;
                List list = (List) obj;
                int i = PayFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list changes nothing, so the summary keeps its last visibility and
                // contents.
                if (list != null) {
                    if (list.isEmpty()) {
                        PayBinding payBinding = fragment.binding;
                        if (payBinding != null) {
                            // 8 is View.GONE: with no coupons, the summary section takes no space
                            // in the layout.
                            payBinding.summaryBinding.root.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        PayBinding payBinding2 = fragment.binding;
                        if (payBinding2 != null) {
                            // 0 is View.VISIBLE. The section is shown before the list is
                            // submitted, so the adapter's rows appear inside a visible container.
                            payBinding2.summaryBinding.root.setVisibility(0);
                            fragment.couponAdapter.submitList(list);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
            }
        }

    }
}
