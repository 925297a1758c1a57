/*
 * Abstract data-binding base for the onboarding screen. It keeps the next button, the dots
 * indicator, the pager and the binding of the included toolbar. It holds the view model in a
 * nullable field and declares its setter for a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evbevo.minor.tcc.ui.onboarding.OnBoardingViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class OnBoardingBinding extends ViewDataBinding {
    @Nullable
    public OnBoardingViewModel mViewModel;
    @NonNull
    public final AppButton nextButton;
    @NonNull
    public final DotsIndicator indicator;
    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final ViewPager2 pager;
    public static final int DEFAULT_VALUE = 0;

    /**
     * includedToolbar is a child binding rather than a view. The other three arguments are plain
     * views.
     */
    public OnBoardingBinding(Object bindingComponent, View view, int localFieldCount, AppButton nextButton, DotsIndicator indicator, ToolbarBinding includedToolbar, ViewPager2 pager) {
        super(bindingComponent, view, localFieldCount);
        this.nextButton = nextButton;
        this.indicator = indicator;
        this.includedToolbar = includedToolbar;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable OnBoardingViewModel viewModel);
}
