/*
 * Abstract data binding for one onboarding page: it holds the image and title views and the
 * current item, and leaves setItem to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.onboarding.OnBoarding;

public abstract class OnBoardingBinding2 extends ViewDataBinding {

	public final static int sNoId = 0x0;

	/**
	 * Declared here but not assigned in this class.
	 */
	public OnBoarding item;

	public final AppCompatImageView image;

	public final AppCompatTextView title;

	public OnBoardingBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView image, AppCompatTextView title) {
		super(bindingComponent, root, localFieldCount);

		this.image = image;
		this.title = title;
	}

	public abstract void setItem(OnBoarding onBoarding);
}
