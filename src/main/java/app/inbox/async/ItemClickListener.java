/*
 * One click listener class serves two lists. The constructor chosen sets kind, and onClick casts
 * target and item back to the matching holder and model. It then passes the bound position and
 * item to that holder's callback. Kind 0 is a notification row's action; any other kind is a
 * category row.
 */
package app.inbox.async;

import android.view.View;

import app.menu.CategoryViewHolder;

import com.evbevo.minor.tcc.model.notification.Notification;
import com.evbevo.minor.tcc.model.shop.category.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // The casts depend on kind matching the constructor that was used; kind 1 falls to the
        // default branch.
        switch (this.kind) {
            case 0: {
                NotificationViewHolder holder = (NotificationViewHolder) this.target;
                int position = this.position;
                Notification notification = (Notification) this.item;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Function2<Integer, Notification, Unit> indexClick = holder.onItemIndexClick;
                // A holder created with no index callback ignores the click.
                if (indexClick != null) {
                    // Example: a click on the row bound at position 3 calls indexClick(3, that
                    // notification).
                    indexClick.invoke(Integer.valueOf(position), notification);
                }
                return;
            }
            default: {
                CategoryViewHolder holder = (CategoryViewHolder) this.target;
                int position = this.position;
                Category category = (Category) this.item;
                int viewType = CategoryViewHolder.viewType;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Function2<Integer, Category, Unit> clickListener = holder.clickListener;
                if (clickListener != null) {
                    clickListener.invoke(Integer.valueOf(position), category);
                }
                return;
            }
        }
    }

    public ItemClickListener(NotificationViewHolder holder, int position, Notification item) {
        this.kind = 0;
        this.target = holder;
        this.position = position;
        this.item = item;
    }

    public ItemClickListener(CategoryViewHolder holder, int position, Category item) {
        this.kind = 1;
        this.target = holder;
        this.position = position;
        this.item = item;
    }

    /**
     * 0 for notification rows and 1 for category rows, fixed at construction.
     */
    public final int kind;
    public final Object target;
    public final int position;
    public final Object item;
}
