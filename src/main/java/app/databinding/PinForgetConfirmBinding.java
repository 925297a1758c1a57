/*
 * Abstract base binding for a PIN-forget confirmation layout. It holds its header and form include
 * bindings, a text view, and the view model field for a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmViewModel;

public abstract class PinForgetConfirmBinding extends ViewDataBinding {

	public static final int DEFAULT_ID;

	static {
		// Always 0, and nothing in this class reads it.
		DEFAULT_ID = 0;
	}

	/**
	 * Fields
	 *
	 */
	// Fields: Data binding
	public final NavigationToolbarBinding2 headerLayout;
	public final AppCompatTextView textView2;
	public final RegisterFormBinding tvInfo;

	// Fields
	public PINForgetConfirmViewModel mViewModel;

	/**
	 * Constructor
	 *
	 */
	public PinForgetConfirmBinding(Object bindingComponent, View root, int localFieldCount, NavigationToolbarBinding2 headerLayout, AppCompatTextView titleView1, AppCompatTextView actionLayout1, AppCompatTextView descriptionView1, RegisterFormBinding actionView) {
		super(bindingComponent, root, localFieldCount);
		// Data binding
		this.headerLayout = headerLayout;
		// The field names do not follow the parameters: titleView1 is stored as textView2 and
		// actionView as tvInfo.
		this.textView2 = titleView1;
		this.tvInfo = actionView;
	}

	/**
	 * Abstract, so each concrete subclass defines how a new view model is stored and rebound.
	 */
	public abstract void setViewModel(PINForgetConfirmViewModel viewModel);

}
