/*
 * Abstract binding base for the more_fragment layout. It holds the profile, arrow, toggle and
 * three row layouts plus a MoreViewModel and a BiometricViewModel, and offers a static inflate
 * helper that returns the typed binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.biometric.BiometricViewModel;
import com.evbevo.minor.tcc.ui.main.more.MoreViewModel;

public abstract class MoreBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // variables
    public final ToolbarTitleBindingBase mboundView01;
    public final AppCompatImageView btnProfile;
    public final AppCompatImageView arrowView;
    public final SwitchCompat toggle;
    public final LinearLayout optionsLayout;
    public final LinearLayout biometricLayout;
    public final LinearLayout logoutLayout;
    public MoreViewModel mMoreViewModel;
    public BiometricViewModel mBiometricViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters and fields use different names: includeQuestionMark is stored as arrowView,
     * switchToggle as toggle, header as mboundView01, and headerLayoutEnd, headerLayoutStart and
     * headerLayoutTop as optionsLayout, biometricLayout and logoutLayout.
     */
    public MoreBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, AppCompatImageView icon, AppCompatImageView btnProfile, AppCompatImageView includeQuestionMark, Flow layoutBottom, SwitchCompat switchToggle, ToolbarTitleBindingBase header, LinearLayout headerLayoutEnd, LinearLayout headerLayoutStart, LinearLayout headerLayoutTop, LinearLayout title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProfile = btnProfile;
        this.arrowView = includeQuestionMark;
        this.toggle = switchToggle;
        this.mboundView01 = header;
        this.optionsLayout = headerLayoutEnd;
        this.biometricLayout = headerLayoutStart;
        this.logoutLayout = headerLayoutTop;
    }
    public abstract void setMoreViewModel(MoreViewModel MoreViewModel);
    public abstract void setBiometricViewModel(BiometricViewModel BiometricViewModel);

    /** Inflates more_fragment, the layout this binding is made for. */
    public static MoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding made for the layout, cast to MoreBinding
        // through the generic return type; with attachToRoot true the new view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.evbevo.minor.tcc.R.layout.more_fragment, root, attachToRoot);
    }
}
