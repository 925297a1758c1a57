/*
 * Context-available listener that injects an InjectableCouponActivity through its generated
 * component on the first call. The injected flag is set before injecting, so later calls do
 * nothing.
 */
package coupon.activity;

import android.content.Context;

import com.evbevo.minor.tcc.ui.coupon.CouponActivity;

public class CouponActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableCouponActivity activity;

    public CouponActivityContextListener(InjectableCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableCouponActivity activity = this.activity;
        if (!activity.injected) {
            // The cast below throws ClassCastException for any subclass other than CouponActivity.
            activity.injected = true;
            ((CouponActivityInjector) activity.generatedComponent())
                    .injectCouponActivity((CouponActivity) activity);
        }
    }
}
