/*
 * Base binding for a layout holding one Toolbar: it passes the root and local field count to
 * ViewDataBinding, keeps the toolbar, and leaves setChecked for the checked variable to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int sIncludes = 0;

    // variables
    public Boolean checked;
    // views
    public final Toolbar toolbar;

    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setChecked(Boolean checked);
}
