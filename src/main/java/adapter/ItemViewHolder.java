/*
 * Base row holder for ItemListAdapter: it wraps a view binding's root view, and subclasses fill
 * that view from one model in bind.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder
        <
                M extends BaseModel
                >
        extends RecyclerView.ViewHolder {
    public ItemViewHolder(androidx.viewbinding.ViewBinding rootView) {
        super(rootView.getRoot());
    }

    public abstract void bind(M model);
}
