/*
 * One LiveData observer class serving five profile-edit streams, with the branch picked by kind.
 * Kind 0 copies an accept-all flag into every consent channel. Kind 1 shows or dismisses the
 * loading dialog. Kind 2 shows the success dialog when a result has code 1. Kind 3 fills the form
 * fields from the view model when member details arrive. Any other kind handles a result with code
 * 1 by reporting 1003 to the host activity, clearing the image-changed flag and showing the
 * success dialog only when hasChanges is false.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Gender;
import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.model.common.Result;
import com.evbevo.minor.tcc.model.consent.Consent;
import com.evbevo.minor.tcc.mvvm.service.models.MemberDetails;
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;

import app.databinding.ProfileEditBinding;
import kotlin.jvm.internal.Intrinsics;
import dialog.AlertDialogWrapper;
import app.menu.AlertMapper;

public final class ProfileEditObserver implements Observer<Object> {
    /**
     * Fixes which branch onChanged runs; the value each branch casts obj to must match the
     * LiveData this instance observes.
     */
    public final int kind;
    public final ProfileEditFragment fragment;

    public ProfileEditObserver(ProfileEditFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                ProfileEditFragment owner = fragment;
                Boolean bool = (Boolean) obj;
                int i = ProfileEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Consent consent = owner.getViewModel().getConsent();
                // The same Boolean goes to all four channels, so unchecking accept-all clears each
                // one; a null value is passed through unchanged.
                consent.setEmail(bool);
                consent.setSms(bool);
                consent.setPost(bool);
                consent.setNotification(bool);
                return;
            case 1:
                ProfileEditFragment owner2 = fragment;
                LoadingStatus loadingStatus = (LoadingStatus) obj;
                int i2 = ProfileEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                // Maps PROCESSING to 1, FINISHED to 2, any other status to 0 and null to -1; only
                // 1 and 2 act.
                int i3 = loadingStatus == null ? -1 : (loadingStatus == LoadingStatus.PROCESSING ? 1 : loadingStatus == LoadingStatus.FINISHED ? 2 : 0);
                if (i3 == 1) {
                    app.dialog.LoadingDialog loadingDialog = owner2.loadingDialog;
                    // A null dialog means the status change is ignored.
                    if (loadingDialog != null) {
                        loadingDialog.show();
                        return;
                    }
                    return;
                } else if (i3 != 2) {
                    return;
                } else {
                    app.dialog.LoadingDialog loadingDialog2 = owner2.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                        return;
                    }
                    return;
                }
            case 2:
                ProfileEditFragment owner3 = fragment;
                Result result = (Result) obj;
                int i4 = ProfileEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                if (result != null) {
                    Integer code = result.getCode();
                    // Only code 1 counts as success; a null result, a null code or any other code
                    // does nothing.
                    if (code != null && code.intValue() == 1) {
                        AlertDialogWrapper progressDialog = owner3.successDialog;
                        if (progressDialog != null) {
                            progressDialog.setTitle(owner3.getString(R.string.txt_update_profile_success));
                            progressDialog.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ProfileEditFragment owner4 = fragment;
                MemberDetails memberDetails = (MemberDetails) obj;
                int i5 = ProfileEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                // The form is filled from view-model values rather than from memberDetails, so the
                // payload itself is not read.
                ProfileEditBinding profileEditBinding = owner4.binding;
                if (profileEditBinding != null) {
                    profileEditBinding.firstNameInput.setText(owner4.getViewModel().getFirstName().getValue());
                    profileEditBinding.lastNameInput.setText(owner4.getViewModel().getLastName().getValue());
                    EditText editText = profileEditBinding.genderInput;
                    Object genderValue = owner4.getViewModel().getGender().getValue();
                    // Gender must be non-null; checkNotNull throws a NullPointerException
                    // otherwise.
                    Intrinsics.checkNotNull(genderValue);
                    editText.setText(((Gender) genderValue).getNameRes());
                    // The birth date is formatted with the pattern dd/MM/yyyy for the field.
                    profileEditBinding.birthDateInput.setText(AlertMapper.formatDate(owner4.getViewModel().getBirthDate().getValue(), owner4.requireContext(), "dd/MM/yyyy"));
                    profileEditBinding.emailInput.setText(owner4.getViewModel().getEmail().getValue());
                    CheckBox checkBox = profileEditBinding.checkBox;
                    Object acceptAllValue = owner4.getViewModel().getAcceptAll().getValue();
                    // The accept-all flag is asserted non-null in the same way before it sets the
                    // checkbox.
                    Intrinsics.checkNotNull(acceptAllValue);
                    checkBox.setChecked(((Boolean) acceptAllValue).booleanValue());
                    return;
                }
                // An unset binding throws UninitializedPropertyAccessException here, so the
                // following throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ProfileEditFragment owner5 = fragment;
                Result result2 = (Result) obj;
                int i6 = ProfileEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                if (result2 != null) {
                    Integer code2 = result2.getCode();
                    if (code2 != null && code2.intValue() == 1) {
                        Activity activity = owner5.getActivity();
                        if (activity != null) {
                            // Result code 1003 is set with an empty Intent before any dialog
                            // logic, so it is reported even when no dialog is shown.
                            activity.setResult(1003, new Intent());
                        }
                        // The image flag is cleared before hasChanges is consulted.
                        owner5.getViewModel().imageChanged.setValue(Boolean.FALSE);
                        // The success dialog appears only when hasChanges is false; otherwise this
                        // branch ends without feedback.
                        if (!owner5.getViewModel().hasChanges()) {
                            AlertDialogWrapper progressDialog2 = owner5.successDialog;
                            if (progressDialog2 != null) {
                                progressDialog2.setTitle(owner5.getString(R.string.txt_update_profile_success));
                                progressDialog2.show();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
