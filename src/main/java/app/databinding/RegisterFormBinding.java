/*
 * Abstract data binding for a registration form. It has seven text inputs, a container, and a form
 * state that a subclass supplies through setFormState.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.form.FormState;

public abstract class RegisterFormBinding extends ViewDataBinding {

    /**
     * Declared here and left unassigned; setFormState is the declared way to supply it.
     */
    public FormState mFormState;

    public final AppCompatEditText nameInput;

    public final AppCompatEditText emailInput;

    public final AppCompatEditText passwordInput;

    public final AppCompatEditText confirmPasswordInput;

    public final AppCompatEditText phoneInput;

    public final AppCompatEditText addressInput;

    public final AppCompatEditText postcodeInput;

    public final ConstraintLayout container;

    /**
     * Every view argument is stored under the same name; only the binding component, root and
     * local field count go to the superclass.
     */
    public RegisterFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText nameInput, AppCompatEditText emailInput, AppCompatEditText passwordInput, AppCompatEditText confirmPasswordInput, AppCompatEditText phoneInput, AppCompatEditText addressInput, AppCompatEditText postcodeInput, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);

        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.postcodeInput = postcodeInput;
        this.container = container;
    }

    /**
     * A subclass decides how the form state is stored and bound to the inputs.
     */
    public abstract void setFormState(FormState formState);
}
