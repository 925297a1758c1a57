/*
 * Takes the gender chosen in the gender picker bottom sheet and stores it in the registration
 * details view model. It then shows the gender's name resource in the binding's nameInput field.
 */
package app.register.ui;

import app.databinding.RegisterDetailsBinding;
import app.ui.picker.GenderPickerBottomSheet;

import com.evbevo.minor.tcc.model.common.Gender;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsFragment;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class GenderSelectedListener implements GenderPickerBottomSheet.OnGenderSelectedListener {
    public final RegisterDetailsFragment fragment;

    public GenderSelectedListener(RegisterDetailsFragment registerDetailsFragment) {
        this.fragment = registerDetailsFragment;
    }

    @Override
    public void onGenderSelected(Gender gender) {
        // A null gender is rejected before anything is stored.
        Intrinsics.checkNotNullParameter(gender, "gender");
        RegisterDetailsFragment registerDetailsFragment = this.fragment;
        int i = RegisterDetailsFragment.classInit;
        RegisterDetailsViewModel viewModel = registerDetailsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.getGender().setValue(gender);
        RegisterDetailsBinding binding = this.fragment.binding;
        if (binding != null) {
            // The field is given the gender's name resource rather than ready-made text.
            binding.nameInput.setText(gender.getNameRes());
        } else {
            // When there is no binding, this throws after the view model already holds the new
            // gender.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
