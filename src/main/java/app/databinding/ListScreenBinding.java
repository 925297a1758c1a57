/*
 * Abstract base for a list-screen binding. It passes the root and local field count to
 * ViewDataBinding and exposes two included bindings, the toolbar and the list content, as final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final ToolbarTitleWithNavBinding toolbar;
    public final TabContentBinding list;

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, RecyclerView content, ToolbarTitleWithNavBinding toolbar, TextView emptyState, AppCompatTextView header, TextView loader, TabContentBinding list, CardItemBinding2 currentCard) {
        super(_bindingComponent, _root, _localFieldCount);

        this.toolbar = toolbar;
        this.list = list;
    }
}
