/*
 * Base RecyclerView adapter that keeps its rows in one replaceable list. getItemCount reports that
 * list's size, and setItems swaps in a new list and redraws every row.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemListAdapter
        <
                T extends ItemViewHolder<M>,
                M extends BaseModel
                >
        extends RecyclerView.Adapter<T> {

    /**
     * Starts as Kotlin's empty list, so the adapter shows 0 rows until setItems is first called.
     */
    public List<? extends M> items = EmptyList.INSTANCE;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<? extends M> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        items = list;
        notifyDataSetChanged();
    }

}
