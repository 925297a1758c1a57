package coupon.activity;

import androidx.fragment.app.Fragment;

/**
 * Builds coupon pages for a fragment.
 */
public final class CouponPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    // every variant is built the same way
    public CouponPagerAdapter(Fragment fragment, int variant) {
        // The variant argument is ignored.
        super(fragment);
    }

}
