package coupon.activity;

import com.google.android.material.tabs.TabLayout;

import app.databinding.MainTabsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the pager to match the selected tab.
 */
public final class CouponTabListener implements TabLayout.d_2 {

    public final MainTabsBinding binding;

    public CouponTabListener(MainTabsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void c(TabLayout.f_2 tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The second argument is passed as true on every tab selection.
        binding.pager.d(tab.d, true);
    }

    @Override
    public void a(TabLayout.f_2 tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void b(TabLayout.f_2 tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
