/*
 * Turns a pending product into a confirmation dialog on the fragment's AlertDialogWrapper, whose
 * confirm button runs ConfirmRedeemAction for that product.
 */
package app.product;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.shop.product.ProductPending;

import app.network.error.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dialog.AlertDialogWrapper;

public final class PendingProductAction extends Lambda implements Function1 {
    public final ProductDetailsFragment fragment;

    @Override
    public Object invoke(Object value) {
        ProductPending product = (ProductPending) value;
        Intrinsics.checkNotNullParameter(product, "product");
        ProductDetailsFragment fragment = this.fragment;
        AlertDialogWrapper alertDialogWrapper = fragment.toolbar;
        // With no dialog wrapper, nothing is shown and the product is dropped.
        if (alertDialogWrapper != null) {
            // A free product gets only the collect title. No message is set here, so the wrapper
            // keeps whatever message it already holds.
            if (product.isFree()) {
                alertDialogWrapper.setTitle(fragment.getString(R.string.alert_product_redemption_collect_title));
            } else {
                // A paid product's title carries its price, formatted by formatNumberWithDefault,
                // and the redeem message is added below it.
                alertDialogWrapper.setTitle(fragment.getString(R.string.alert_product_redemption_redeem_title, AppExtensionsKt.formatNumberWithDefault(product.getPrice(), null, 1)));
                alertDialogWrapper.setMessage(fragment.getString(R.string.alert_product_redemption_redeem_msg));
            }
            alertDialogWrapper.setPositiveButton(fragment.getString(R.string.action_confirm_formal), new ConfirmRedeemAction(fragment, product));
            alertDialogWrapper.show();
        }
        return Unit.INSTANCE;
    }

    public PendingProductAction(ProductDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
