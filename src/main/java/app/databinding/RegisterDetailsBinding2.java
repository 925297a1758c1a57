/*
 * Binds a registration-details form to a RegisterDetailsViewModel in both directions through the
 * androidx data-binding library. Changes in the view model's LiveData objects set bits in the
 * shared dirtyFlags mask through onFieldChange; executeBindings then snapshots and clears that
 * mask and pushes only the affected values into the views. In the other direction, the
 * InverseBindingListener fields copy a view's text, checked state or validity back into a
 * view-model LiveData when the view changes. Every read or write of dirtyFlags happens under
 * synchronized(this). The included toolbar binding is forwarded each lifecycle owner,
 * invalidation, pending check and execute call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cards.listeners.ClickForwarder;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import app.bindingadapters.ListenerBindingAdapters;
import app.network.error.AppExtensionsKt;

import com.evbevo.minor.tcc.BR;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Gender;
import com.evbevo.minor.tcc.ui.register.RegisterViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterDetailsBinding2 extends RegisterDetailsBinding implements ClickForwarder.OnItemClickListener {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(22);
	@Nullable
	public static final SparseIntArray VIEW_IDS;

	static {
		// Slot 1, the AppBarLayout, hosts the included toolbar_title_with_nav layout, and that
		// layout's binding lands in slot 10 of the array.
		INCLUDES.setIncludes(
				1, new String[]{"toolbar_title_with_nav"}, new int[]{10},
				new int[]{R.layout.toolbar_title_with_nav});
		// Views that no expression touches are placed by id into slots 11 to 21, so the superclass
		// constructor still receives them.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.tvHeading, 11);
		VIEW_IDS.put(R.id.vFirstName, 12);
		VIEW_IDS.put(R.id.vLastName, 13);
		VIEW_IDS.put(R.id.vGenderAndBirthDate, 14);
		VIEW_IDS.put(R.id.vGender, 15);
		VIEW_IDS.put(R.id.vBirthDate, 16);
		VIEW_IDS.put(R.id.vEmail, 17);
		VIEW_IDS.put(R.id.tvAgreements, 18);
		VIEW_IDS.put(R.id.barrierTerms, 19);
		VIEW_IDS.put(R.id.tvSubscription, 20);
		VIEW_IDS.put(R.id.vBottom, 21);
	}

	/**
	 * Fires when the terms checkbox toggles and copies its checked state into isTermsAccepted.
	 * Nothing is written while no view model is set or while the getter returns null.
	 */
	public InverseBindingListener termsListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean checked = RegisterDetailsBinding2.this.termsCheckBox.isChecked();
			RegisterDetailsViewModel registerDetailsViewModel = viewModel;
			if (registerDetailsViewModel != null) {
				MutableLiveData<Boolean> isTermsAccepted = registerDetailsViewModel.getIsTermsAccepted();
				if (isTermsAccepted != null) {
					isTermsAccepted.setValue(checked);
				}
			}
		}
	};
	/**
	 * Same pattern as the terms listener, for the marketing checkbox and isMarketingAccepted.
	 */
	public InverseBindingListener marketingListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean checked = RegisterDetailsBinding2.this.marketingCheckBox.isChecked();
			RegisterDetailsViewModel registerDetailsViewModel = viewModel;
			if (registerDetailsViewModel != null) {
				MutableLiveData<Boolean> isMarketingAccepted = registerDetailsViewModel.getIsMarketingAccepted();
				if (isMarketingAccepted != null) {
					isMarketingAccepted.setValue(checked);
				}
			}
		}
	};
	/**
	 * Reads whether emailInput is valid and stores the result in isBirthDateValid. executeBindings
	 * hands it to bindBirthDate for that same view.
	 */
	public InverseBindingListener firstNameListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean valid = AppExtensionsKt.isValid(RegisterDetailsBinding2.this.emailInput);
			RegisterDetailsViewModel registerDetailsViewModel = viewModel;
			if (registerDetailsViewModel != null) {
				MutableLiveData<Boolean> isBirthDateValid = registerDetailsViewModel.getIsBirthDateValid();
				if (isBirthDateValid != null) {
					isBirthDateValid.setValue(valid);
				}
			}
		}
	};
	/**
	 * Copies the text of passwordInput into the email LiveData. It is attached as that view's text
	 * watcher during the initial bind.
	 */
	public InverseBindingListener lastNameListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String text = TextViewBindingAdapter.getTextString(RegisterDetailsBinding2.this.passwordInput);
			RegisterDetailsViewModel registerDetailsViewModel = viewModel;
			if (registerDetailsViewModel != null) {
				MutableLiveData<String> email = registerDetailsViewModel.getEmail();
				if (email != null) {
					email.setValue(text);
				}
			}
		}
	};
	/**
	 * Stores the validity of passwordInput in isEmailValid. It is handed to bindEmail.
	 */
	public InverseBindingListener emailListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean valid = AppExtensionsKt.isValid(RegisterDetailsBinding2.this.passwordInput);
			RegisterDetailsViewModel registerDetailsViewModel = viewModel;
			if (registerDetailsViewModel != null) {
				MutableLiveData<Boolean> isEmailValid = registerDetailsViewModel.getIsEmailValid();
				if (isEmailValid != null) {
					isEmailValid.setValue(valid);
				}
			}
		}
	};
	/**
	 * Copies the text of confirmPasswordInput into firstName. It is attached as that view's text
	 * watcher.
	 */
	public InverseBindingListener genderListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String text = TextViewBindingAdapter.getTextString(RegisterDetailsBinding2.this.confirmPasswordInput);
			RegisterDetailsViewModel registerDetailsViewModel = viewModel;
			if (registerDetailsViewModel != null) {
				MutableLiveData<String> firstName = registerDetailsViewModel.getFirstName();
				if (firstName != null) {
					firstName.setValue(text);
				}
			}
		}
	};
	/**
	 * Stores the validity of confirmPasswordInput in isFirstNameValid. It is handed to
	 * bindFirstName.
	 */
	public InverseBindingListener birthDateListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean valid = AppExtensionsKt.isValid(RegisterDetailsBinding2.this.confirmPasswordInput);
			RegisterDetailsViewModel registerDetailsViewModel = viewModel;
			if (registerDetailsViewModel != null) {
				MutableLiveData<Boolean> isFirstNameValid = registerDetailsViewModel.getIsFirstNameValid();
				if (isFirstNameValid != null) {
					isFirstNameValid.setValue(valid);
				}
			}
		}
	};
	/**
	 * Stores the validity of nameInput in isGenderValid. It is handed to bindGender.
	 */
	public InverseBindingListener genderValidListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean valid = AppExtensionsKt.isValid(RegisterDetailsBinding2.this.nameInput);
			RegisterDetailsViewModel registerDetailsViewModel = viewModel;
			if (registerDetailsViewModel != null) {
				MutableLiveData<Boolean> isGenderValid = registerDetailsViewModel.getIsGenderValid();
				if (isGenderValid != null) {
					isGenderValid.setValue(valid);
				}
			}
		}
	};
	/**
	 * Copies the text of phoneInput into lastName. It is attached as that view's text watcher.
	 */
	public InverseBindingListener dateListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String text = TextViewBindingAdapter.getTextString(RegisterDetailsBinding2.this.phoneInput);
			RegisterDetailsViewModel registerDetailsViewModel = viewModel;
			if (registerDetailsViewModel != null) {
				MutableLiveData<String> lastName = registerDetailsViewModel.getLastName();
				if (lastName != null) {
					lastName.setValue(text);
				}
			}
		}
	};
	/**
	 * Stores the validity of phoneInput in isLastNameValid. It is handed to bindLastName.
	 */
	public InverseBindingListener phoneListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean valid = AppExtensionsKt.isValid(RegisterDetailsBinding2.this.phoneInput);
			RegisterDetailsViewModel registerDetailsViewModel = viewModel;
			if (registerDetailsViewModel != null) {
				MutableLiveData<Boolean> isLastNameValid = registerDetailsViewModel.getIsLastNameValid();
				if (isLastNameValid != null) {
					isLastNameValid.setValue(valid);
				}
			}
		}
	};

	/* flag mapping
        flag 0 (0x1L): registerDetailsViewModel.isLastNameValid
        flag 1 (0x2L): registerDetailsViewModel.gender
        flag 2 (0x4L): registerDetailsViewModel.isGenderValid
        flag 3 (0x8L): registerDetailsViewModel.isMarketingAccepted
        flag 4 (0x10L): registerDetailsViewModel.isFirstNameValid
        flag 5 (0x20L): registerDetailsViewModel.isTermsAccepted
        flag 6 (0x40L): registerDetailsViewModel.firstName
        flag 7 (0x80L): registerDetailsViewModel.isSubmitEnable
        flag 8 (0x100L): toolbar
        flag 9 (0x200L): registerDetailsViewModel.isEmailValid
        flag 10 (0x400L): registerDetailsViewModel.lastName
        flag 11 (0x800L): registerDetailsViewModel.birthDate
        flag 12 (0x1000L): registerDetailsViewModel.isBirthDateValid
        flag 13 (0x2000L): registerDetailsViewModel.email
        flag 15 (0x8000L): registerDetailsViewModel
        flag 16 (0x10000L): initial bind
    flag mapping end*/
	public long dirtyFlags = 0xffffffffffffffffL;

	/**
	 * Wraps this object in a ClickForwarder with id 1, so a click on the submit button reaches
	 * onItemClick. It is attached to the button during the initial bind.
	 */
	@Nullable
	public final View.OnClickListener clickHandler;

	public RegisterDetailsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills the 22-slot array using INCLUDES and VIEW_IDS, and the private
		// constructor then casts each slot to its view type.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
	}

	private RegisterDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 14 local fields match the observer slots 0 to 13 that onFieldChange switches on.
		// Each argument is picked by slot; for example, slot 10 is the toolbar binding and slot 19
		// is the barrier.
		super(bindingComponent, root, 14
			, (Barrier)bindings[19]
			, (AppButton)bindings[9]
			, (MaterialCheckBox)bindings[7]
			, (MaterialCheckBox)bindings[8]
			, (ValidatableTextInputEditText)bindings[5]
			, (ValidatableTextInputEditText)bindings[6]
			, (ValidatableTextInputEditText)bindings[2]
			, (ValidatableTextInputEditText)bindings[4]
			, (ValidatableTextInputEditText)bindings[3]
			, (ToolbarTitleWithNavBinding)bindings[10]
			, (AppCompatTextView)bindings[18]
			, (AppCompatTextView)bindings[11]
			, (AppCompatTextView)bindings[20]
			, (TextInputLayout)bindings[16]
			, (FrameLayout)bindings[21]
			, (TextInputLayout)bindings[17]
			, (TextInputLayout)bindings[12]
			, (TextInputLayout)bindings[15]
			, (FlexboxLayout)bindings[14]
			, (TextInputLayout)bindings[13]
		);
		// Clears the tags of the bound views, since these views are now held in fields.
		submitButton.setTag(null);
		termsCheckBox.setTag(null);
		marketingCheckBox.setTag(null);
		emailInput.setTag(null);
		passwordInput.setTag(null);
		confirmPasswordInput.setTag(null);
		nameInput.setTag(null);
		phoneInput.setTag(null);
		((CoordinatorLayout) bindings[0]).setTag(null);
		((AppBarLayout) bindings[1]).setTag(null);
		// Makes the toolbar binding a child of this binding. The methods below also forward
		// lifecycle, invalidation and execution to it.
		setContainedBinding(this.toolbar);
		// Stores this binding on the root view under R.id.dataBinding, so it can be found again
		// from that view.
		root.setTag(R.id.dataBinding, this);
		clickHandler = new ClickForwarder(this, 1);
		// Replaces the all-ones starting mask with only the initial-bind bit, 0x10000, and
		// schedules the first executeBindings.
		invalidateAll();
	}

	@Override
	public final void onItemClick(int position, View view) {
		final RegisterDetailsViewModel registerDetailsViewModel = viewModel;
		if ((registerDetailsViewModel) != null) {
			registerDetailsViewModel.handleRegisterClicked();
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Snapshots and clears the mask under the lock. A change that arrives during this pass
		// sets fresh bits and triggers another pass, instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		RegisterDetailsViewModel registerDetailsViewModel = viewModel;
		Gender gender;
		boolean marketingAccepted;
		boolean termsAccepted;
		String firstName;
		boolean submitEnabled;
		String lastName;
		LocalDate birthDate;
		String email;
		// 0x1beff is the union of LiveData bits 0–7 and 9–13 (0x3eff) with 0x8000 and 0x10000.
		// Toolbar bit 0x100 is left out, so a pass caused only by the toolbar skips all of this.
		if ((dirtyFlags & 0x1beffL) != 0L) {
			if ((dirtyFlags & 0x18001L) != 0L) {
				LiveData<Boolean> lastNameValidData = registerDetailsViewModel != null ? registerDetailsViewModel.getIsLastNameValid() : null;
				// Moves observer slot 0 to whatever LiveData the current view model returns, or
				// detaches it when there is none. Later changes then arrive as case 0 in
				// onFieldChange.
				updateLiveDataRegistration(0, lastNameValidData);
				ViewDataBinding.safeUnbox(lastNameValidData != null ? lastNameValidData.getValue() : null);
			}
			if ((dirtyFlags & 0x18002L) != 0L) {
				LiveData<Gender> genderData = registerDetailsViewModel != null ? registerDetailsViewModel.getGender() : null;
				updateLiveDataRegistration(1, genderData);
				// Null when there is no view model, no LiveData or no value yet; bindGender
				// receives that null.
				gender = genderData != null ? genderData.getValue() : null;
			} else {
				gender = null;
			}
			if ((dirtyFlags & 0x18004L) != 0L) {
				LiveData<Boolean> genderValidData = registerDetailsViewModel != null ? registerDetailsViewModel.getIsGenderValid() : null;
				updateLiveDataRegistration(2, genderValidData);
				ViewDataBinding.safeUnbox(genderValidData != null ? genderValidData.getValue() : null);
			}
			if ((dirtyFlags & 0x18008L) != 0L) {
				LiveData<Boolean> marketingData = registerDetailsViewModel != null ? registerDetailsViewModel.getIsMarketingAccepted() : null;
				updateLiveDataRegistration(3, marketingData);
				// safeUnbox turns a null Boolean into false, so an unset value leaves the checkbox
				// unchecked.
				marketingAccepted = ViewDataBinding.safeUnbox(marketingData != null ? marketingData.getValue() : null);
			} else {
				marketingAccepted = false;
			}
			if ((dirtyFlags & 0x18010L) != 0L) {
				LiveData<Boolean> firstNameValidData = registerDetailsViewModel != null ? registerDetailsViewModel.getIsFirstNameValid() : null;
				updateLiveDataRegistration(4, firstNameValidData);
				ViewDataBinding.safeUnbox(firstNameValidData != null ? firstNameValidData.getValue() : null);
			}
			if ((dirtyFlags & 0x18020L) != 0L) {
				LiveData<Boolean> termsData = registerDetailsViewModel != null ? registerDetailsViewModel.getIsTermsAccepted() : null;
				updateLiveDataRegistration(5, termsData);
				termsAccepted = ViewDataBinding.safeUnbox(termsData != null ? termsData.getValue() : null);
			} else {
				termsAccepted = false;
			}
			if ((dirtyFlags & 0x18040L) != 0L) {
				LiveData<String> firstNameData = registerDetailsViewModel != null ? registerDetailsViewModel.getFirstName() : null;
				updateLiveDataRegistration(6, firstNameData);
				firstName = firstNameData != null ? firstNameData.getValue() : null;
			} else {
				firstName = null;
			}
			if ((dirtyFlags & 0x18080L) != 0L) {
				// This is the one source held as a MediatorLiveData, as the cast for slot 7 in
				// onFieldChange shows.
				LiveData<Boolean> submitEnableData = registerDetailsViewModel != null ? registerDetailsViewModel.isSubmitEnable() : null;
				updateLiveDataRegistration(7, submitEnableData);
				submitEnabled = ViewDataBinding.safeUnbox(submitEnableData != null ? submitEnableData.getValue() : null);
			} else {
				submitEnabled = false;
			}
			if ((dirtyFlags & 0x18200L) != 0L) {
				LiveData<Boolean> emailValidData = registerDetailsViewModel != null ? registerDetailsViewModel.getIsEmailValid() : null;
				updateLiveDataRegistration(9, emailValidData);
				ViewDataBinding.safeUnbox(emailValidData != null ? emailValidData.getValue() : null);
			}
			if ((dirtyFlags & 0x18400L) != 0L) {
				LiveData<String> lastNameData = registerDetailsViewModel != null ? registerDetailsViewModel.getLastName() : null;
				updateLiveDataRegistration(10, lastNameData);
				lastName = lastNameData != null ? lastNameData.getValue() : null;
			} else {
				lastName = null;
			}
			if ((dirtyFlags & 0x18800L) != 0L) {
				LiveData<LocalDate> birthDateData = registerDetailsViewModel != null ? registerDetailsViewModel.getBirthDate() : null;
				updateLiveDataRegistration(11, birthDateData);
				birthDate = birthDateData != null ? birthDateData.getValue() : null;
			} else {
				birthDate = null;
			}
			if ((dirtyFlags & 0x19000L) != 0L) {
				LiveData<Boolean> birthDateValidData = registerDetailsViewModel != null ? registerDetailsViewModel.getIsBirthDateValid() : null;
				updateLiveDataRegistration(12, birthDateValidData);
				ViewDataBinding.safeUnbox(birthDateValidData != null ? birthDateValidData.getValue() : null);
			}
			if ((dirtyFlags & 0x1a000L) != 0L) {
				LiveData<String> emailData = registerDetailsViewModel != null ? registerDetailsViewModel.getEmail() : null;
				updateLiveDataRegistration(13, emailData);
				email = emailData != null ? emailData.getValue() : null;
			} else {
				email = null;
			}
		} else {
			// The locals get defaults so they are definitely assigned. Each view update below is
			// gated by a mask that this branch has ruled out, so none of these defaults ever
			// reaches a view.
			marketingAccepted = false;
			termsAccepted = false;
			submitEnabled = false;
			email = null;
			gender = null;
			firstName = null;
			lastName = null;
			birthDate = null;
		}
		if ((dirtyFlags & 0x18080L) != 0L) {
			// The submit button follows isSubmitEnable; it is disabled when that value is missing.
			this.submitButton.setEnabled(submitEnabled);
		}
		if ((dirtyFlags & 0x10000L) != 0L) {
			// Runs only on the initial bind, or again after invalidateAll, so listeners are
			// attached once rather than on every value change. Each text watcher passes null for
			// the before, on and after callbacks and keeps only the inverse listener.
			this.submitButton.setOnClickListener(this.clickHandler);
			CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, termsListener);
			CompoundButtonBindingAdapter.setListeners(this.marketingCheckBox, null, marketingListener);
			TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, lastNameListener);
			TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, genderListener);
			TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, dateListener);
			ResourceTextBinder.setResourceText(this.getRoot(), R.string.txt_register_title, this.toolbar);
		}
		if ((dirtyFlags & 0x18020L) != 0L) {
			// CompoundButtonBindingAdapter.setChecked does nothing when the state already matches,
			// so the listener's own write-back does not start a loop.
			CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, termsAccepted);
		}
		if ((dirtyFlags & 0x18008L) != 0L) {
			CompoundButtonBindingAdapter.setChecked(this.marketingCheckBox, marketingAccepted);
		}
		if ((dirtyFlags & 0x19000L) != 0L) {
			// Kotlin's null check on emailInput; it throws if the view is null. It runs whenever
			// isBirthDateValid or the view model changes.
			Intrinsics.checkNotNull(this.emailInput, "view");
		}
		if ((dirtyFlags & 0x18800L) != 0L) {
			// Passes emailInput, the birth date, which may be null, and firstNameListener to the
			// adapter.
			ListenerBindingAdapters.bindBirthDate(this.emailInput, birthDate, firstNameListener);
		}
		if ((dirtyFlags & 0x1a000L) != 0L) {
			// TextViewBindingAdapter.setText skips text that is unchanged, so an email that
			// passwordInput just wrote back through its watcher is not written again.
			TextViewBindingAdapter.setText(this.passwordInput, email);
			ListenerBindingAdapters.bindEmail(this.passwordInput, email, emailListener);
		}
		if ((dirtyFlags & 0x18200L) != 0L) {
			Intrinsics.checkNotNull(this.passwordInput, "view");
		}
		if ((dirtyFlags & 0x18040L) != 0L) {
			TextViewBindingAdapter.setText(this.confirmPasswordInput, firstName);
			// Like the email block: confirmPasswordInput shows firstName and is given
			// birthDateListener.
			ListenerBindingAdapters.bindFirstName(this.confirmPasswordInput, firstName, birthDateListener);
		}
		if ((dirtyFlags & 0x18010L) != 0L) {
			Intrinsics.checkNotNull(this.confirmPasswordInput, "view");
		}
		if ((dirtyFlags & 0x18004L) != 0L) {
			Intrinsics.checkNotNull(this.nameInput, "view");
		}
		if ((dirtyFlags & 0x18002L) != 0L) {
			// Gives nameInput the current gender, which may be null, and genderValidListener.
			ListenerBindingAdapters.bindGender(this.nameInput, gender, genderValidListener);
		}
		if ((dirtyFlags & 0x18400L) != 0L) {
			TextViewBindingAdapter.setText(this.phoneInput, lastName);
			// phoneInput shows lastName and is given phoneListener.
			ListenerBindingAdapters.bindLastName(this.phoneInput, lastName, phoneListener);
		}
		if ((dirtyFlags & 0x18001L) != 0L) {
			Intrinsics.checkNotNull(this.phoneInput, "view");
		}
		// The toolbar's own pending bindings run after this binding's views are updated.
		executeBindingsOn(this.toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x10000L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	/**
	 * Only a BR._all notification counts, and it ORs the slot's bit into the mask. Returning true
	 * tells the caller that a change was recorded.
	 */
	private boolean onChangeLiveData(LiveData<?> object, int fieldId, long flag) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= flag;
			}
			return true;
		}
		return false;
	}

	/**
	 * Sets 0x100. No block in executeBindings tests that bit, so it only makes hasPendingBindings
	 * true; the toolbar then rebinds through executeBindingsOn.
	 */
	private boolean onChangeToolbar(ToolbarTitleWithNavBinding object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x1L);
			case 1 :
				return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x2L);
			case 2 :
				return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x4L);
			case 3 :
				return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x8L);
			case 4 :
				return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x10L);
			case 5 :
				return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x20L);
			case 6 :
				return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x40L);
			case 7 :
				return onChangeLiveData((MediatorLiveData<?>) object, fieldId, 0x80L);
			case 8 :
				return onChangeToolbar((ToolbarTitleWithNavBinding) object, fieldId);
			case 9 :
				return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x200L);
			case 10 :
				return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x400L);
			case 11 :
				return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x800L);
			case 12 :
				return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x1000L);
			case 13 :
				return onChangeLiveData((MutableLiveData<?>) object, fieldId, 0x2000L);
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.registerDetailsViewModel == variableId) {
			setRegisterDetailsViewModel((RegisterDetailsViewModel) variable);
		}
		else if (BR.registerViewModel == variableId) {
			setRegisterViewModel((RegisterViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setRegisterDetailsViewModel(@Nullable RegisterDetailsViewModel RegisterDetailsViewModel) {
		this.viewModel = RegisterDetailsViewModel;
		synchronized(this) {
			dirtyFlags |= 0x8000L;
		}
		notifyPropertyChanged(56);
		super.requestRebind();
	}

	@Override
	public void setRegisterViewModel(@Nullable RegisterViewModel RegisterViewModel) {
	}
}
