/*
 * Receives the date chosen in the date picker bottom sheet and stores it as the birth date in the
 * registration details view model. It then writes the date, formatted as dd/MM/yyyy in the app
 * locale, into the binding's emailInput field.
 */
package app.register.ui;

import app.databinding.RegisterDetailsBinding;
import app.network.error.AppExtensionsKt;
import app.ui.picker.DatePickerBottomSheet;

import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsFragment;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsViewModel;

import java.util.Objects;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DateSelectedListener implements DatePickerBottomSheet.OnDateSelectedListener {
    public final RegisterDetailsFragment fragment;

    public DateSelectedListener(RegisterDetailsFragment registerDetailsFragment) {
        this.fragment = registerDetailsFragment;
    }

    @Override
    public void onDateSelected(LocalDate date) {
        RegisterDetailsFragment registerDetailsFragment = this.fragment;
        int i = RegisterDetailsFragment.classInit;
        RegisterDetailsViewModel viewModel = registerDetailsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The view model is updated first, so the stored date is kept even if the binding check
        // below throws.
        viewModel.getBirthDate().setValue(date);
        RegisterDetailsFragment registerDetailsFragment2 = this.fragment;
        RegisterDetailsBinding binding = registerDetailsFragment2.binding;
        if (binding != null) {
            // The date is turned into a start-of-day date-time for the formatter; for example, 5
            // March 1990 shows as 05/03/1990.
            binding.emailInput.setText(AppExtensionsKt.formatLocalizedDate(date.atStartOfDay(), registerDetailsFragment2.getAppLocale(), "dd/MM/yyyy"));
        } else {
            // A null binding means the view is not set up, and this throws instead of skipping the
            // text update.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
