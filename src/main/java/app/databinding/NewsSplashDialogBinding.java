/*
 * Declares the view references for a news splash dialog: a close button, a checkbox and an image
 * view. It has two bindable variables, a News item and the dialog's view model, which subclasses
 * set through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.news.News;
import com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract   class NewsSplashDialogBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    @Nullable
    public News mNews;
    @Nullable
    public NewsSplashDialogViewModel mViewModel;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final AppCompatImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor takes six views but keeps only closeButton, checkBox and imageView.
     * iconView, titleView and contentLayout are dropped.
     */
    public NewsSplashDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeButton, MaterialCheckBox checkBox, AppCompatImageView iconView,
        AppCompatTextView titleView, ConstraintLayout contentLayout, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.checkBox = checkBox;
        this.imageView = imageView;
    }

    /**
     * Subclasses are expected to store the value in mNews and request a rebind.
     */
    public abstract void setNews(@Nullable News News);

    public abstract void setViewModel(@Nullable NewsSplashDialogViewModel ViewModel);
}
