/*
 * Listener for a coupon choice, reported either as a CouponType or as a numeric id; the nested
 * callback signals completion through onDone.
 */
package coupon.activity;

import com.evbevo.minor.tcc.model.coupon.CouponType;

public interface CouponSelectionListener {
    void onCouponTypeSelected(CouponType couponType);
    void onCouponIdSelected(long couponId);

    interface CouponSelectionCallback {
        void onDone();
    }

}
