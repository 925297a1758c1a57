/*
 * Abstract data binding for a profile edit form. It keeps the save button, checkbox, container,
 * five validated input fields, two icons, a nested toolbar binding and a cancel text, and inflate
 * creates an instance from the form's layout. Setting the two view models is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel;
import com.evbevo.minor.tcc.ui.register.RegisterViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileEditBinding extends ViewDataBinding {

	public final static int sNoId = 0x0;

	/**
	 * Not assigned in this class; setViewModel is where a subclass supplies it.
	 */
	public ProfileEditViewModel viewModel;

	public final AppButton saveButton;

	public final MaterialCheckBox checkBox;

	public final ConstraintLayout container;

	public final ValidatableTextInputEditText emailInput;

	public final ValidatableTextInputEditText birthDateInput;

	public final ValidatableTextInputEditText genderInput;

	public final ValidatableTextInputEditText lastNameInput;

	public final ValidatableTextInputEditText firstNameInput;

	public final AppCompatImageView clear;

	public final AppCompatImageView eyeIcon;

	/**
	 * Nested binding for the included toolbar, taken from the toolbar constructor argument.
	 */
	public final ToolbarTitleWithNavBinding toolbarBinding;

	public final AppCompatTextView cancel;

	/**
	 * Only twelve of the view arguments are stored. email through firstName go to the fields with
	 * an Input suffix, and toolbar goes to toolbarBinding. imageView and the seven address,
	 * gender, password and input layouts are accepted but not kept.
	 */
	public ProfileEditBinding(Object bindingComponent, View root, int localFieldCount, AppButton saveButton, MaterialCheckBox checkBox, ConstraintLayout container, ValidatableTextInputEditText email, ValidatableTextInputEditText birthDate, ValidatableTextInputEditText gender, ValidatableTextInputEditText lastName, ValidatableTextInputEditText firstName, AppCompatImageView imageView, AppCompatImageView clear, AppCompatImageView eyeIcon, ToolbarTitleWithNavBinding toolbar, AppCompatTextView cancel, TextInputLayout addNewAddressTitle, FrameLayout layoutAddress, TextInputLayout parentGender, TextInputLayout parentPassword, TextInputLayout layoutAddressEdit, FlexboxLayout layoutPassword, TextInputLayout inputLayout) {
		super(bindingComponent, root, localFieldCount);

		this.saveButton = saveButton;
		this.checkBox = checkBox;
		this.container = container;
		this.emailInput = email;
		this.birthDateInput = birthDate;
		this.genderInput = gender;
		this.lastNameInput = lastName;
		this.firstNameInput = firstName;
		this.clear = clear;
		this.eyeIcon = eyeIcon;
		this.toolbarBinding = toolbar;
		this.cancel = cancel;
	}

	/**
	 * Takes a RegisterViewModel, separate from the ProfileEditViewModel held in viewModel; how
	 * each is used is up to the subclass.
	 */
	public abstract void setRegisterViewModel(RegisterViewModel registerViewModel);

	public abstract void setViewModel(ProfileEditViewModel viewModel);

	/** Inflates profile_edit_fragment, the layout this binding is made for. */
	public static ProfileEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot) {
		// DataBindingUtil.inflate returns the binding class generated for this layout, so the
		// result is a concrete subclass. attachToRoot decides whether the inflated view is added
		// to root.
		return androidx.databinding.DataBindingUtil.inflate(inflater,
				com.evbevo.minor.tcc.R.layout.profile_edit_fragment, root, attachToRoot);
	}
}
