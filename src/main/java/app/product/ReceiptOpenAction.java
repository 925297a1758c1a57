/*
 * Opens the coupon details screen for a redeemed receipt and finishes the hosting activity.
 */
package app.product;

import android.content.Intent;

import com.evbevo.minor.tcc.model.coupon.CouponReceipt;
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptOpenAction extends Lambda implements Function1 {
    public final ProductDetailsFragment fragment;

    @Override
    public Object invoke(Object value) {
        CouponReceipt receipt = (CouponReceipt) value;
        Intrinsics.checkNotNullParameter(receipt, "receipt");
        Integer couponId = receipt.getCouponId();
        // A receipt without a coupon id does nothing.
        if (couponId != null) {
            couponId.intValue();
            int intValue = couponId.intValue();
            ProductDetailsFragment fragment = this.fragment;
            int i = ProductDetailsFragment.NO_SELECTION;
            Intent intent = new Intent(fragment.getContext(), CouponDetailsActivity.class);
            // The details screen receives the id under couponId and shouldRedirectToHistory set to
            // true. These keys are plain strings, so they have to match the ones
            // CouponDetailsActivity reads.
            intent.putExtra("couponId", intValue);
            intent.putExtra("shouldRedirectToHistory", true);
            fragment.startActivity(intent);
            // Finishing after the start leaves the details screen in place of this one.
            fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }

    public ReceiptOpenAction(ProductDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
