/*
 * Abstract binding that exposes a RecyclerView and an included toolbar binding. It also offers a
 * static inflate for its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int NONE;

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ToolbarTitleWithNavBinding toolbar;

    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                           RecyclerView recyclerView,
                           ToolbarTitleWithNavBinding statuses
    ) {

        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        // The toolbar field is filled from the parameter named statuses.
        this.toolbar = statuses;
    }

    static {
        NONE = 0;
    }

    /** Inflates faq_fragment, the layout this binding is made for. */
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns its binding, typed through the generic
        // return. With attachToRoot true, the inflated view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.evbevo.minor.tcc.R.layout.faq_fragment, root, attachToRoot);
    }
}
