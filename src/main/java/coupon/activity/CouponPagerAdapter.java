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

    /** The pages, in tab order; the host fills them before setting the adapter. */
    public final java.util.ArrayList<Fragment> fragments = new java.util.ArrayList<>();

    public void setFragments(Fragment[] pages) {
        fragments.clear();
        java.util.Collections.addAll(fragments, pages);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

}
