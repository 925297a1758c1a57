/*
 * Abstract binding for a main navigation screen, holding a bottom navigation view, the root
 * constraint layout and a ViewPager2; it has no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNav;

  public final ConstraintLayout rootLayout;

  public final ViewPager2 pager;

  /**
   * The three views are assigned once here, and the fields are final, so they stay the same for
   * the binding's life.
   */
  public MainNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, ConstraintLayout rootLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.rootLayout = rootLayout;
    this.pager = pager;
  }
}
