/*
 * Handles a Unit event by opening CouponActivity and finishing the hosting activity, so Back does
 * not return to the product screen.
 */
package app.product;

import android.content.Intent;

import com.evbevo.minor.tcc.ui.coupon.CouponActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenCouponListAction extends Lambda implements Function1 {
    public final ProductDetailsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        ProductDetailsFragment productDetailsFragment = fragment;
        int i = ProductDetailsFragment.NO_SELECTION;
        productDetailsFragment.startActivity(new Intent(productDetailsFragment.getContext(), (Class<?>) CouponActivity.class));
        // Finishing comes after startActivity, so the host closes only once the coupon screen has
        // been requested.
        productDetailsFragment.requireActivity().finish();

        return Unit.INSTANCE;
    }

    public OpenCouponListAction(ProductDetailsFragment productDetailsFragment) {
        super(1);
        this.fragment = productDetailsFragment;
    }
}
