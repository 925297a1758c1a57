/*
 * Abstract base for the registration-complete layout's binding. It holds the continue button, logo
 * and title views and the complete view model, while a subclass implements both setters and the
 * binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.register.RegisterViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterCompleteViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;

public abstract class RegisterCompleteBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    // variables
    public RegisterCompleteViewModel mCompleteViewModel;

    public final AppButton continueButton;

    public final AppCompatImageView logoImage;

    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * root1 and subtitleText are accepted but not stored, so only three views can be reached as
     * fields.
     */
    public RegisterCompleteBinding(Object bindingComponent, View root, int localFieldCount
        ,AppButton continueButton
        ,ConstraintLayout root1
        ,AppCompatImageView logoImage
        ,AppCompatTextView subtitleText
        ,AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

    /**
     * No field here holds a RegisterViewModel, so storing it is left to the implementation.
     */
    public abstract void setRegisterViewModel(RegisterViewModel RegisterViewModel);
    public abstract void setCompleteViewModel(RegisterCompleteViewModel CompleteViewModel);

}
