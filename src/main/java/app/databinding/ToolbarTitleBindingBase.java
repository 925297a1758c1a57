/*
 * Declares the abstract binding for a toolbar with a title text view, holding the Toolbar, the
 * title view and the mTitle variable whose setter subclasses implement; the constructor forwards
 * the three base arguments and stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBindingBase extends ViewDataBinding {
    public String mTitle;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;

    public ToolbarTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
    public abstract void setTitle(String title);
}
