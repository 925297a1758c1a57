/*
 * Abstract binding base that exposes a toolbar and its navigation icon as final fields set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView navigationIcon;

    public final Toolbar toolbar;

    /**
     * Subclasses pass the views they mapped; localFieldCount goes to ViewDataBinding unchanged.
     */
    public ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView navigationIcon, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.navigationIcon = navigationIcon;
        this.toolbar = toolbar;
    }

}
