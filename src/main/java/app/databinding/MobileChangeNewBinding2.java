/*
 * Binds a mobile number entry screen to MobileChangeNewViewModel with two-way data flow. Edits in
 * the input flow back through textWatcher into mobileNumber and through checkedWatcher into
 * isMobileNumberValid. Those LiveData changes return via onFieldChange, set dirty bits, and rebind
 * the input text and the submit button's enabled state. Tapping submit reaches onItemClick, which
 * pads the number and launches an OTP request job on the view model. The included toolbar binding
 * receives this binding's invalidation, lifecycle owner and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.cards.listeners.ClickForwarder;
import app.mobile.change.RequestOtpJob;
import app.network.error.AppExtensionsKt;
import app.bindingadapters.ListenerBindingAdapters;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.otp.OTPAction;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.text.StringsKt;

public class MobileChangeNewBinding2 extends MobileChangeNewBinding implements ClickForwarder.OnItemClickListener {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		// Slot 1, the AppBarLayout, includes toolbar_title_with_nav, whose binding lands in slot
		// 4. Slots 5 and 6 hold views that have ids only.
		sIncludes.setIncludes(1, new String[] { "toolbar_title_with_nav" }, new int[] { 4 }, new int[] { R.layout.toolbar_title_with_nav });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvHeading, 5);
		sViewsWithIds.put(R.id.vMobileNo, 6);
	}

	/**
	 * Fields
	 */
	// Text Watchers
	public InverseBindingListener textWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Runs on each text change once executeBindings has installed it. The text is written
			// to mobileNumber, which fires onFieldChange(2) and a rebind. Nothing is stored
			// without a view model or LiveData.
			String callbackArg = TextViewBindingAdapter.getTextString(mobileInput);
			MobileChangeNewViewModel mViewModel = viewModel;
			boolean mViewModelNotNull = (mViewModel != null);
			if(mViewModelNotNull) { // Set Input
				MutableLiveData<String> mViewModelMobile = mViewModel.mobileNumber;
				boolean mViewModelMobileNotNull = (mViewModelMobile != null);
				if(mViewModelMobileNotNull) { // Set Input
					mViewModelMobile.setValue(callbackArg);
				}
			}
		}
	};

	public InverseBindingListener checkedWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Validity is recomputed from the input widget itself and stored in
			// isMobileNumberValid, which drives the submit button's enabled state.
			boolean callbackArg = AppExtensionsKt.isValid(mobileInput);
			MobileChangeNewViewModel mViewModel = viewModel;
			boolean mViewModelNotNull = (mViewModel != null);
			if(mViewModelNotNull) { // Set Input
				MutableLiveData<Boolean> mViewModelIsChecked = mViewModel.isMobileNumberValid;
				boolean mViewModelIsCheckedNotNull = (mViewModelIsChecked != null);
				if(mViewModelIsCheckedNotNull) { // Set Input
					mViewModelIsChecked.setValue(callbackArg);
				}
			}
		}
	};

	// Data Binding
	public long dirtyFlags = -1L;

	// Listeners
	public final View.OnClickListener submitClickListener;

	/**
	 * Constructor
	 */
	public MobileChangeNewBinding2(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
	}

	private MobileChangeNewBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Three observable local fields: 0 validity, 1 toolbar, 2 mobile number.
		super(bindingComponent, view, 3,
				(AppButton) bindings[3],
				(ValidatableTextInputEditText) bindings[2],
				(ToolbarTitleWithNavBinding) bindings[4],
				(AppCompatTextView) bindings[5],
				(TextInputLayout) bindings[6]);

		// Views
		submitButton.setTag(null);
		mobileInput.setTag(null);
		((CoordinatorLayout) bindings[0]).setTag(null);
		((AppBarLayout) bindings[1]).setTag(null);

		// Sub-components
		setContainedBinding(toolbar);

		// Root tag
		view.setTag(R.id.dataBinding, this);

		// Listeners
		submitClickListener = new ClickForwarder(this, 1);

		// 0x10 is the full-refresh bit and lies in every mask of executeBindings.
		this.invalidateAll();
	}

	/**
	 * Does nothing without a view model or a number. Otherwise the number is left-padded with '0'
	 * to 10 characters, so "12345" becomes "0000012345", and one already 10 or more characters
	 * long is unchanged. The job receives the view model, an UpdatePhoneNumber action carrying a
	 * navigation action id, and the padded number.
	 */
	@Override
	public final void onItemClick(int itemPosition, View view) {
		MobileChangeNewViewModel mViewModel = this.viewModel;
		// Conditions
		boolean mViewModelNotNull = (mViewModel != null);
		if(mViewModelNotNull) {

			MutableLiveData<String> mViewModelMobile = mViewModel.mobileNumber;
			boolean mViewModelMobileNotNull = (mViewModelMobile != null);
			if(mViewModelMobileNotNull) { // Action Called

				String mViewModelMobileString = mViewModelMobile.getValue();
				if(mViewModelMobileString != null) { // Action Called
					String mViewModelMobileStringPad = StringsKt.padStart(mViewModelMobileString, 10, '0');

					if(mViewModelMobileStringPad != null) { // Action Called
						OTPAction.UpdatePhoneNumber mOtpAction = new OTPAction.UpdatePhoneNumber(Integer.valueOf(R.id.action_mobile_change_nav_otp_verify_to_complete));
						mViewModel.launch(new RequestOtpJob(mViewModel, mOtpAction, mViewModelMobileStringPad, null));
					}
				}
			}
		}
	}

	@Override
	public void executeBindings() {
		// Data Binding
		long flags;
		// The bits are swapped out under the lock, so changes arriving mid-pass are kept for the
		// next one.
		synchronized(this) {
			flags = dirtyFlags;
			dirtyFlags = 0x0L;
		}

		// Fields
		MobileChangeNewViewModel mViewModel = this.viewModel;
		MutableLiveData<Boolean> mViewModelIsChecked = null;
		boolean mIsChecked = false;
		MutableLiveData<String> mViewModelMobile = null;
		String mMobile = null;

		// Bit map: 0x1 validity, 0x2 toolbar, 0x4 mobile number, 0x8 view model, 0x10 full
		// refresh. Example: typing changes mobileNumber and sets 0x4, which matches 0x1c but not
		// 0x19, so only the input is rebound.
		if((flags & 0x1dL) != 0L) {
			if((flags & 0x19L) != 0L) {
				if(mViewModel != null) {
					mViewModelIsChecked = mViewModel.isMobileNumberValid;
				}

				updateLiveDataRegistration(0, mViewModelIsChecked);

				// A missing view model, LiveData or value all read as false, so the submit button
				// starts disabled.
				mIsChecked = ViewDataBinding.safeUnbox(mViewModelIsChecked != null ? mViewModelIsChecked.getValue() : null);
			}

			if((flags & 0x1cL) != 0L) {
				if(mViewModel != null) {
					mViewModelMobile = mViewModel.mobileNumber;
				}

				updateLiveDataRegistration(2, mViewModelMobile);

				if(mViewModelMobile != null) {
					mMobile = mViewModelMobile.getValue();
				}
			}
		}

		// Binding Calls
		if((flags & 0x19L) != 0L) {
			submitButton.setEnabled(mIsChecked);
		}

		// The listener, text watcher and toolbar title are set only on a full refresh.
		if((flags & 0x10L) != 0L) {
			submitButton.setOnClickListener(submitClickListener);
			TextViewBindingAdapter.setTextWatcher(mobileInput, null, null, null, textWatcher);
			ResourceTextBinder.setResourceText(getRoot(), R.string.txt_mobile_change_title, toolbar);
		}

		if((flags & 0x1cL) != 0L) {
			// TextViewBindingAdapter.setText skips unchanged text, so echoing back what the user
			// just typed does not reset the input or loop through textWatcher.
			TextViewBindingAdapter.setText(mobileInput, mMobile);
			// Each time the number changes, bindMobile receives the current number and
			// checkedWatcher.
			ListenerBindingAdapters.bindMobile(mobileInput, mMobile, checkedWatcher);
		}

		// Flushes the toolbar binding's pending work within this pass.
		executeBindingsOn(toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) return true;
		}
		if(toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites any earlier bits, because 0x10 covers them all.
			dirtyFlags = 0x10L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
		switch(localFieldID) {
			case 0:
				MutableLiveData mobileValid = (MutableLiveData) object;
				// Only whole-object changes (fieldID 0) count. Each local field id sets its own
				// bit.
				if(fieldID != 0) return false;
				synchronized(this) {
					dirtyFlags |= 0x1L;
				}
				return true;

			case 1:
				ToolbarTitleWithNavBinding toolbarBinding = (ToolbarTitleWithNavBinding) object;
				if(fieldID != 0) return false;
				synchronized(this) {
					dirtyFlags |= 0x2L;
				}
				return true;

			case 2:
				MutableLiveData mobile = (MutableLiveData) object;
				if(fieldID != 0) return false;
				synchronized(this) {
					dirtyFlags |= 0x4L;
				}
				return true;

			default:
				return false;
		}
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The toolbar gets the same owner, so its observers follow this lifecycle.
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setViewModel(MobileChangeNewViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x8 lies in both the validity and number masks, so a new view model re-registers
			// both LiveData.
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(56);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (56 == variableId) {
			setViewModel((MobileChangeNewViewModel) variable);
		} else {
			// Only the view model id (56) is handled; other ids return false.
			return false;
		}
		return true;
	}
}
