/*
 * Reacts to the result of a multi-permission request for the profile picture. When every
 * permission is granted, it wires the picker sheet's two choices to PickImageAction and
 * CaptureImageAction and shows the sheet. When any permission is permanently denied, it shows a
 * dialog whose positive button opens the app settings. A report with only ordinary denials does
 * neither.
 */
package app.profile;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.picker.SelectedPictureSheet;
import dialog.AlertDialogWrapper;

public final class ProfilePermissionListener implements MultiplePermissionsListener {
    public final ProfileEditFragment fragment;

    public ProfilePermissionListener(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continuing at once asks the system again without an explanation step; a null token is
        // skipped.
        if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // A null report is ignored.
        if (multiplePermissionsReport != null) {
            ProfileEditFragment profileEditFragment = this.fragment;
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                // The sheet field is read before each use; if it is null, nothing is wired or
                // shown.
                SelectedPictureSheet imagePickerDialog = profileEditFragment.imagePickerDialog;
                if (imagePickerDialog != null) {
                    PickImageAction pickImageAction = new PickImageAction(profileEditFragment);
                    Intrinsics.checkNotNullParameter(pickImageAction, "code");
                    // The actions are set before show, so the sheet's choices already call them
                    // once it is visible.
                    imagePickerDialog.onSelectPicture = pickImageAction;
                }
                SelectedPictureSheet imagePickerDialog2 = profileEditFragment.imagePickerDialog;
                if (imagePickerDialog2 != null) {
                    CaptureImageAction captureImageAction = new CaptureImageAction(profileEditFragment);
                    Intrinsics.checkNotNullParameter(captureImageAction, "code");
                    imagePickerDialog2.onTakePhoto = captureImageAction;
                }
                androidx.fragment.app.DialogFragment dialogFragment = profileEditFragment.imagePickerDialog;
                if (dialogFragment != null) {
                    FragmentManager childFragmentManager = profileEditFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    Intrinsics.checkNotNullParameter(childFragmentManager, "manager");
                    // Shown on the child manager under the tag SelectedPicture, so the sheet
                    // belongs to this fragment.
                    dialogFragment.show(childFragmentManager, "SelectedPicture");
                }
            }
            // Checked separately from the grant branch, because a report with some permanent
            // denials is never fully granted.
            if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                int i = ProfileEditFragment.REQUEST_CODE;
                Context context = profileEditFragment.getContext();
                AlertDialogWrapper alertDialogWrapper = null;
                if (context == null) {
                    alertDialogWrapper = null;
                } else {
                    alertDialogWrapper = new AlertDialogWrapper(context);
                }
                if (alertDialogWrapper != null) {
                    alertDialogWrapper.setTitle(profileEditFragment.getString(R.string.txt_title_permission));
                    // Its positive button runs OpenAppSettingsAction, which opens this app's
                    // settings page, where a permanently denied permission can be re-enabled.
                    alertDialogWrapper.setPositiveButton(new OpenAppSettingsAction(profileEditFragment));
                    alertDialogWrapper.show();
                }
            }
        }
    }
}
