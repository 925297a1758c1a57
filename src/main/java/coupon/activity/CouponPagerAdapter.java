package coupon.activity;

import androidx.fragment.app.n_2;

/**
 * Builds coupon pages for a fragment.
 */
public final class CouponPagerAdapter extends y7.a_2 {
    // every variant is built the same way
    public CouponPagerAdapter(n_2 fragment, int variant) {
        // The variant argument is ignored.
        super(fragment);
    }

}
