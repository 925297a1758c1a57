/*
 * When a gender is picked in the bottom sheet, stores it in the view model's gender LiveData and
 * shows its name resource in the gender input field.
 */
package app.profile;

import com.evbevo.minor.tcc.model.common.Gender;
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel;

import app.databinding.ProfileEditBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.picker.GenderPickerBottomSheet.OnGenderSelectedListener;

import java.util.Objects;

public final class GenderSelectListener implements OnGenderSelectedListener {
    public final ProfileEditFragment fragment;

    public GenderSelectListener(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }

    @Override
    public void onGenderSelected(Gender gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        ProfileEditViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(gender, "gender");
        // LiveData.setValue must run on the main thread and notifies active observers before it
        // returns.
        viewModel.getGender().setValue(gender);
        ProfileEditBinding profileEditBinding = this.fragment.binding;
        if (profileEditBinding != null) {
            // The name resource is set into genderInput.
            profileEditBinding.genderInput.setText(gender.getNameRes());
        } else {
            // If the binding has not been set yet, this throws instead of updating the field.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
