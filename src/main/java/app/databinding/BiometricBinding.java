/*
 * Holds the views of a biometric screen layout for the data binding library, a button and a title
 * text, plus the BiometricViewModel the layout binds to. Concrete subclasses implement
 * setViewModel to attach that model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.biometric.BiometricViewModel;

public abstract class BiometricBinding extends ViewDataBinding {

    public final AppCompatButton btnBiometric;
    public final AppCompatTextView tvBiometricTitle;
    public BiometricViewModel mViewModel;

    public BiometricBinding(Object component, View root, int index,
                               AppCompatButton btnBiometric,
                               AppCompatTextView tvBiometricTitle) {
        super(component, root, index);
        this.btnBiometric = btnBiometric;
        this.tvBiometricTitle = tvBiometricTitle;
    }

    public abstract void setViewModel(BiometricViewModel viewModel);
}
