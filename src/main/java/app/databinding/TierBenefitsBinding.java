/*
 * Abstract data binding base for the tier benefits screen. It keeps the tab strip, the included
 * toolbar binding and the ViewPager2 pager, with the Language and TierBenefitsViewModel variables
 * supplied through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.ui.tier.TierBenefitsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class TierBenefitsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TabLayout tabs;
    public final AbstractToolbarBinding toolbar;
    public final ViewPager2 pager;
    // variables
    public Language mLanguage;
    public TierBenefitsViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public TierBenefitsBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.tabs.TabLayout tabs
        , AbstractToolbarBinding toolbar
        , androidx.viewpager2.widget.ViewPager2 pager
        , android.widget.FrameLayout flavourToolbar
        ) {
        // The tabs, toolbar and pager are kept in final fields, fixed for the binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }
    public abstract void setLanguage(Language Language) ;
    public abstract void setViewModel(TierBenefitsViewModel ViewModel) ;
}
