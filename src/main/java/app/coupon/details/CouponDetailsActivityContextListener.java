/*
 * Injects the coupon details activity once its context becomes available, using the activity's
 * lazily built component cast to CouponDetailsActivityInjector.
 */
package app.coupon.details;

import android.content.Context;

import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class CouponDetailsActivityContextListener implements OnContextAvailableListener {
    public final CouponDetailsHiltActivity host;

    public CouponDetailsActivityContextListener(CouponDetailsHiltActivity host2) {
        this.host = host2;
    }

    @Override
    public void onContextAvailable(Context context) {
        CouponDetailsHiltActivity host = this.host;
        // The injected flag turns repeat callbacks into no-ops, so fields are injected at most
        // once per activity instance.
        if (!host.injected) {
            host.injected = true;
            ((CouponDetailsActivityInjector) host.generatedComponent()).inject((CouponDetailsActivity) host);
        }
    }
}
