/*
 * Abstract base binding for a coupon details layout. It holds final references to its button,
 * image, texts, action layout and included bindings, plus language and view model fields for a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.layout.AppContainerLayout;

public abstract class CouponDetailsBinding extends ViewDataBinding {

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
	public final AppButton button;
	public final AppCompatImageView imageView;
	public final ToolbarTitleWithNavBinding toolbar;
	public final AppCompatTextView textView2;
	public final AppCompatTextView textView;
	public final TabContentBinding tabLayout;
	public final ConstraintLayout actionLayout;

	// Fields
	public final CouponDetailBinding verticalLayout;
	public Language mLanguage;
	public CouponDetailsViewModel mViewModel;

	/**
	 * Constructor
	 *
	 */
	public CouponDetailsBinding(Object bindingComponent, View root, int localFieldCount, AppButton button, AppCompatImageView imageView, ToolbarTitleWithNavBinding toolbar, AppCompatTextView titleView1, AppCompatTextView subtitleView1, TabContentBinding includedLayout, ConstraintLayout root2, AppContainerLayout constraintHeadersection, AppContainerLayout layoutContent, CouponDetailBinding layoutCouponDetail) {
		// localFieldCount is passed up so the base class can size its table of observed fields.
		super(bindingComponent, root, localFieldCount);
		// Data binding
		this.button = button;
		this.imageView = imageView;
		this.toolbar = toolbar;
		// The field names do not follow the parameters: titleView1 is stored as textView2 and
		// subtitleView1 as textView.
		this.textView2 = titleView1;
		this.textView = subtitleView1;
		this.tabLayout = includedLayout;
		this.actionLayout = root2;

		// Fields
		this.verticalLayout = layoutCouponDetail;
	}

	/**
	 * Abstract, so each concrete subclass decides how a new language or view model is stored and
	 * which views it rebinds.
	 */
	public abstract void setLanguage(Language language);

	public abstract void setViewModel(CouponDetailsViewModel viewModel);

}
