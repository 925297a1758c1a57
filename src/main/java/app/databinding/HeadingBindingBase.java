/*
 * Declares the shared shape of a data-binding class for a layout with a toolbar, a heading view
 * and a subheading view. The views are fixed at construction, while the heading text and the two
 * visibility flags are supplied through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class HeadingBindingBase extends ViewDataBinding {

    /**
     * Boxed Booleans, so these can be null when unset.
     */
    public Boolean mShowHeading;
    public Boolean mShowSubheading;
    public String mHeading;
    public final AppCompatTextView headingView;
    public final Toolbar toolbar;
    public final AppCompatTextView subheadingView;

    public HeadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView headingView, Toolbar toolbar, AppCompatTextView subheadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headingView = headingView;
        this.toolbar = toolbar;
        this.subheadingView = subheadingView;
    }

    // Field: showSubheading
    public abstract void setShowSubheading(Boolean showSubheading);

    // Field: showHeading
    public abstract void setShowHeading(Boolean showHeading);

    // Field: heading
    public abstract void setHeading(String heading);

}
