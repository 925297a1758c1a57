/*
 * One observer class serves two observed values of ProductDetailsFragment, chosen by kind, which
 * is fixed at construction. With kind 0 it shows or dismisses the Dialog held in the fragment's
 * adapter field as the loading status changes. With any other kind it writes a message for the
 * product status into a text view of the fragment's binding.
 */
package app.product;

import android.app.Dialog;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.model.shop.product.ProductStatus;

import app.databinding.ProductDetailsBindingBase;
import app.network.error.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ProductStatusObserver implements Observer {
    // 0 observes the loading status, any other value the product status.
    public final int kind;
    public final ProductDetailsFragment fragment;

    @Override
    public final void onChanged(Object status) {
        int i = kind;
        boolean z = true;
        switch (i) {
            case 0:
                LoadingStatus loadingStatus = (LoadingStatus) status;
                ProductDetailsFragment fragment = this.fragment;
                int i3 = ProductDetailsFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Statuses other than PROCESSING and FINISHED leave the dialog unchanged; a null
                // dialog is skipped.
                if (loadingStatus == LoadingStatus.PROCESSING) {
                    Dialog dialog = fragment.adapter;
                    if (dialog != null) {
                        dialog.show();
                    }
                } else if (loadingStatus == LoadingStatus.FINISHED) {
                    Dialog dialog2 = fragment.adapter;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                return;
            default:
                ProductStatus productStatus = (ProductStatus) status;
                ProductDetailsFragment fragment2 = this.fragment;
                int i4 = ProductDetailsFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ProductDetailsBindingBase productDetailsBindingBase = fragment2.binding;
                // Reaching here before the binding is set throws rather than writing to a missing
                // view.
                if (productDetailsBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The status label (shown while the product is limited), not the title that the binding sets
                TextView textView = productDetailsBindingBase.tvProductPrice;
                // NotEnoughPoints puts its remain into its own message: for example, a remain of
                // 250 is formatted and passed as the single format argument of that string.
                if (productStatus instanceof ProductStatus.NotEnoughPoints) {
                    ProductStatus.NotEnoughPoints notEnoughPoints = (ProductStatus.NotEnoughPoints) productStatus;
                    String format = AppExtensionsKt.formatNumberWithDefault(notEnoughPoints.getRemain(), null, 1);
                    textView.setText(fragment2.getString(notEnoughPoints.getMessageStringRes(), format));
                    return;
                }
                // z stays true for LimitQuota or LimitPurchase; for any other status it becomes
                // whether the status is Unknown, so only these three reach the message branch.
                if (!(productStatus instanceof ProductStatus.LimitQuota ? true : productStatus instanceof ProductStatus.LimitPurchase)) {
                    z = productStatus instanceof ProductStatus.Unknown;
                }
                if (z) {
                    Integer messageStringRes = productStatus.getMessageStringRes();
                    // These three statuses must carry a message resource; a null one fails here
                    // with a NullPointerException.
                    Intrinsics.checkNotNull(messageStringRes);
                    textView.setText(fragment2.getString(messageStringRes.intValue()));
                    return;
                }
                // Any other status, null included, leaves the text as it was.
                return;
        }
    }

    public ProductStatusObserver(ProductDetailsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
