/*
 * Declares an abstract binding for a layout holding a navigation toolbar and a register form,
 * bound to a PINForgetSetViewModel that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.pin.forget.PINForgetSetViewModel;

public abstract class PinForgetSetBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final NavigationToolbarBinding2 headerBinding;

    public final RegisterFormBinding formBinding;

    public PinForgetSetBinding(Object bindingComponent, View root, int localFieldCount, NavigationToolbarBinding2 headerBinding, AppCompatTextView tvHeader, AppCompatTextView tvIntroText, RegisterFormBinding formBinding) {
        // localFieldCount tells ViewDataBinding how many observed objects the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.formBinding = formBinding;
        this.headerBinding = headerBinding;
    }

    public PINForgetSetViewModel mViewModel;

    public abstract void setViewModel(PINForgetSetViewModel viewModel);

}
