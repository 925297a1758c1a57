/*
 * Positive-button action of the coupon confirmation dialog. It holds the coupon id captured when
 * the coupon was clicked, and on confirm it starts the use-coupon coroutine on the view model's IO
 * scope. The fragment and id are fixed at construction, so each click builds a new handler for its
 * coupon.
 */
package wallet.pay;

import android.view.View;

import app.card.coroutines.PayUseCouponCoroutine;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;
import com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import dialog.AlertDialogWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCouponUseHandler extends Lambda implements Function2 {
    public final Integer couponId;
    public final PayFragment fragment;

    public ConfirmCouponUseHandler(PayFragment payFragment, Integer num) {
        super(2);
        this.fragment = payFragment;
        this.couponId = num;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AlertDialogWrapper alertDialogWrapper = (AlertDialogWrapper) obj;
        View view = (View) obj2;
        Intrinsics.checkNotNullParameter(alertDialogWrapper, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(view, "it");
        PayFragment payFragment = this.fragment;
        int i = PayFragment.CLASS_INIT;
        PayViewModel viewModel = payFragment.getViewModel();
        Integer physicalId = this.couponId;
        // requireNonNull throws a NullPointerException if the fragment has no view model, before
        // any coupon work starts.
        Objects.requireNonNull(viewModel);
        // A coupon without an id is ignored: no coroutine is launched, and the dialog action still
        // completes normally by returning Unit.
        if (physicalId != null) {
            physicalId.intValue();
            viewModel.launchOnIo(new PayUseCouponCoroutine(viewModel, physicalId, null));
        }
        return Unit.INSTANCE;
    }
}
