/*
 * Row holder for one notification. It keeps the inflated data binding, whose root is the item
 * view, and the two click callbacks the adapter hands it, so listeners built at bind time can
 * reach them.
 */
package app.inbox.async;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NotificationItemBinding;

import com.evbevo.minor.tcc.model.notification.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final NotificationItemBinding binding;
    public final Function2<View, Notification, Unit> onItemClick;
    public final Function2<Integer, Notification, Unit> onItemIndexClick;

    public NotificationViewHolder(NotificationItemBinding binding,
            Function2<? super View, ? super Notification, Unit> onItemClick,
            Function2<? super Integer, ? super Notification, Unit> onItemIndexClick) {
        super(binding.getRoot());
        this.binding = binding;
        // The casts only narrow the generic bounds; a null callback stays null, and
        // ItemClickListener checks onItemIndexClick for null.
        this.onItemClick = (Function2<View, Notification, Unit>) onItemClick;
        this.onItemIndexClick = (Function2<Integer, Notification, Unit>) onItemIndexClick;
    }
}
