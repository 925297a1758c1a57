/*
 * Abstract binding for the PIN change screen that asks for the existing PIN. It exposes the titled
 * toolbar binding and the included PIN form binding, and holds the PINChangeExistingViewModel that
 * a subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingViewModel;

public abstract class PinChangeExistingBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public PinChangeExistingBinding(Object bindingComponent, View root, int localFieldCount,
            ToolbarTitleWithNavBinding toolbarBinding, AppCompatTextView headingView,
            RegisterFormBinding pinViewBinding) {
        // The heading view is passed in but not stored; only the two included bindings are kept.
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.pinViewBinding = pinViewBinding;
    }

    public abstract void setViewModel(@Nullable PINChangeExistingViewModel viewModel);


    public final ToolbarTitleWithNavBinding toolbarBinding;
    public final RegisterFormBinding pinViewBinding;

    /**
     * Backing field for setViewModel; null until it is called.
     */
    public  PINChangeExistingViewModel viewModel;

}
