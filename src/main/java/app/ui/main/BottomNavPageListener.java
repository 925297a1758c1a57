/*
 * Keeps the bottom navigation in step with a ViewPager2. Each page selection checks the menu item
 * at the same position, so page order must match menu order and the menu needs an item for every
 * page, or getItem throws.
 */
package app.ui.main;

import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MainNavBinding;

public final class BottomNavPageListener extends ViewPager2.OnPageChangeCallback {

    public final MainNavBinding bottomNav;

    public BottomNavPageListener(MainNavBinding bottomNav) {
        super();
        this.bottomNav = bottomNav;
    }

    @Override
    public void onPageSelected(int position) {
        Menu menu = bottomNav.bottomNav.getMenu();
        MenuItem item = menu.getItem(position);
        item.setChecked(true);
    }
}
