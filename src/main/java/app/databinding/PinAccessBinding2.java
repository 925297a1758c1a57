/*
 * Abstract binding for the PIN access screen. It exposes the navigation toolbar binding and the
 * included PIN form binding, and holds the PINAccessViewModel that a subclass stores and hands to
 * the form. The registration view model setter is declared alongside it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.pin.access.PINAccessViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserViewModel;

public abstract class PinAccessBinding2 extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and passed to the form during executeBindings.
     */
    public PINAccessViewModel viewModel;

    public PinAccessBinding2(Object bindingComponent, View root, int localFieldCount,
            NavigationToolbarBinding2 toolbarBinding, AppCompatTextView headingView,
            AppCompatTextView subheadingView, RegisterFormBinding pinViewBinding) {
        // Only the toolbar and form bindings are kept; the two text views are passed in but not
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.pinViewBinding = pinViewBinding;
    }

    public abstract void setViewModel(@Nullable PINAccessViewModel viewModel);

    public abstract void setRegisterViewModel(@Nullable RegisterExistingUserViewModel viewModel);


    /**
     * Index constant shared by these binding bases; nothing in this class reads it.
     */
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final NavigationToolbarBinding2 toolbarBinding;


    @NonNull
    public final RegisterFormBinding pinViewBinding;


}
