/*
 * Abstract data binding for a language selection screen. It keeps the continue button, two radio
 * buttons and a view model reference, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.language.selection.LanguageSelectionViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;

public abstract class LanguageSelectionBinding extends ViewDataBinding {

	public final static int sNoId = 0x0;

	public final AppButton continueButton;

	public final AppCompatRadioButton firstRadio;

	public final AppCompatRadioButton secondRadio;

	public LanguageSelectionViewModel viewModel;

	/**
	 * The guideline and title views are accepted but not stored, and only the binding component,
	 * root and local field count reach the superclass.
	 */
	public LanguageSelectionBinding(Object bindingComponent, View root, int localFieldCount, AppButton continueButton, Guideline guideline, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, AppCompatTextView title) {
		super(bindingComponent, root, localFieldCount);

		this.continueButton = continueButton;
		this.firstRadio = firstRadio;
		this.secondRadio = secondRadio;
	}

	/**
	 * A subclass decides how the view model is stored and bound.
	 */
	public abstract void setViewModel(LanguageSelectionViewModel viewModel);
}
