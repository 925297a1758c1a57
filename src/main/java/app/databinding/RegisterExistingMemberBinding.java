/*
 * Abstract base for the existing-member registration screen binding: it keeps the submit and
 * cancel buttons and the included toolbar binding, and leaves storing the view model to a
 * subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingMemberViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;

public abstract class RegisterExistingMemberBinding extends ViewDataBinding {
    public final AppButton btnCancel;
    public final AppButton btnSubmit;
    public final NavigationToolbarBinding2 formLayout;
    public static final int sIncludeId = 0;
    /**
     * Public and unset until assigned; this class declares no getter for it.
     */
    public RegisterExistingMemberViewModel viewModel;

    public RegisterExistingMemberBinding(Object activity, View root, int flag, AppButton btnSubmit, AppButton btnCancel, Guideline glTop, AppCompatImageView ivBack, ScrollView scrollView, NavigationToolbarBinding2 includedLayout, AppCompatTextView tvTermsError, AppCompatTextView tvPrivacy, AppCompatTextView tvErrorPassword, AppCompatTextView tvPrivacyPolicy, AppCompatTextView labelSubtitle, AppCompatTextView labelTitle) {
        super(activity, root, flag);
        this.btnSubmit = btnSubmit;
        this.btnCancel = btnCancel;
        // The included layout arrives as includedLayout and is exposed as formLayout; as a
        // binding, its own views are reached through it.
        this.formLayout = includedLayout;
    }

    public abstract void setViewModel(RegisterExistingMemberViewModel viewModel);
}
