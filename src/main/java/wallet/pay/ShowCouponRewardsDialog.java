/*
 * Opens the coupon rewards dialog for the given coupon details. The details go into the dialog's
 * arguments Bundle, and the dialog is shown on the pay fragment's child fragment manager.
 */
package wallet.pay;

import androidx.fragment.app.FragmentManager;

import com.evbevo.minor.tcc.model.coupon.CouponDetails;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import app.coupons.rewards.CouponRewardsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ShowCouponRewardsDialog extends Lambda implements Function1 {
    public final PayFragment fragment;

    public ShowCouponRewardsDialog(PayFragment payFragment) {
        super(1);
        this.fragment = payFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CouponDetails couponDetails = (CouponDetails) obj;
        Intrinsics.checkNotNullParameter(couponDetails, "it");
        PayFragment payFragment = this.fragment;
        int i = PayFragment.CLASS_INIT;
        Objects.requireNonNull(payFragment);
        Intrinsics.checkNotNullParameter(couponDetails, "couponDetails");
        CouponRewardsFragment dialog = new CouponRewardsFragment();
        // Passing the details through arguments rather than a field lets the fragment framework
        // restore them if the dialog is recreated. The value must therefore be something a Bundle
        // can store.
        dialog.setArguments(BundleKt.bundleOf(new Pair<>("couponDetails", couponDetails)));
        FragmentManager childFragmentManager = payFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(childFragmentManager, "manager");
        // The child manager keeps the dialog inside the pay fragment's lifecycle. The
        // "CouponRewardsUseDialog" tag names this dialog within that manager.
        dialog.show(childFragmentManager, "CouponRewardsUseDialog");
        return Unit.INSTANCE;
    }
}
