/*
 * Declares the binding for the PIN access screen. It holds the toolbar, the title, subtitle, error
 * and description text views, and the included keypad and footer bindings, along with five bound
 * variables. inflate builds it from pin_access_fragment through DataBindingUtil. The variable
 * setters are abstract, so a concrete subclass decides how values reach the views, while the
 * getters only read the public fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;

import com.evbevo.minor.tcc.ui.biometric.BiometricViewModel;
import com.evbevo.minor.tcc.ui.pin.access.PINAccessViewModel;

public abstract class PinAccessBinding extends ViewDataBinding {
    /**
     * Holds the constant 0, assigned in the static block below.
     */
    public static final int ZERO;

    public String mTitle;
    public String mSubtitle;
    public PINAccessViewModel mPinViewModel;
    public BiometricViewModel mBiometricViewModel;
    public Boolean mBiometricEnabled;

    public final ToolbarLayoutBinding headerBar;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final com.evbevo.minor.tcc.util.widget.textview.UnderlineTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView errorView;
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;
    public final BiometricBinding keypad;
    public final RegisterFormBinding footer;

    static {
        ZERO = 0;
    }

    public PinAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarLayoutBinding headerBar, androidx.appcompat.widget.AppCompatTextView titleView,
            com.evbevo.minor.tcc.util.widget.textview.UnderlineTextView subtitleView,
            androidx.appcompat.widget.AppCompatTextView errorView,
            androidx.appcompat.widget.AppCompatTextView descriptionView, BiometricBinding keypad,
            RegisterFormBinding footer) {
        // The view arguments are stored as given, with no null checks, and _localFieldCount is
        // passed on to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.errorView = errorView;
        this.descriptionView = descriptionView;
        this.keypad = keypad;
        this.footer = footer;
    }

    public static PinAccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the result is cast to PinAccessBinding here. A
        // layout that produces a different binding type would fail with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.pin_access_fragment, root, attachToRoot);
    }

    public String getTitle() { return mTitle; }
    public String getSubtitle() { return mSubtitle; }
    public PINAccessViewModel getPinViewModel() { return mPinViewModel; }
    public BiometricViewModel getBiometricViewModel() { return mBiometricViewModel; }
    /**
     * Returns the boxed value, which is null until it is set; unboxing it directly would then
     * throw NullPointerException.
     */
    public Boolean isBiometricEnabled() { return mBiometricEnabled; }

    /**
     * Only the declarations live here. The m-prefixed fields above are what the getters return,
     * and nothing in this class writes them.
     */
    public abstract void setTitle(String Title);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setPinViewModel(PINAccessViewModel PinViewModel);
    public abstract void setBiometricViewModel(BiometricViewModel BiometricViewModel);
    public abstract void setBiometricEnabled(Boolean BiometricEnabled);
}
