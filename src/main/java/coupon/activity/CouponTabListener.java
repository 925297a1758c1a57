/*
 * Tab listener that keeps the binding's view pager in step with the tab bar. Selecting a tab
 * smooth-scrolls the pager to that tab's position, while reselecting or unselecting only runs the
 * not-null check.
 */
package coupon.activity;

import com.google.android.material.tabs.TabLayout;

import app.databinding.MainTabsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CouponTabListener implements TabLayout.OnTabSelectedListener {

    public final MainTabsBinding binding;

    public CouponTabListener(MainTabsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Tab position maps straight to page index, so the third tab (position 2) shows page 2;
        // the pages must be in tab order.
        binding.pager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
