/*
 * Paged RecyclerView adapter for inbox notifications. Items are diffed with
 * NotificationComparator, and each row is a data-bound NotificationViewHolder. Every created row
 * observes the shared isEditing LiveData so it can redraw for edit mode. Click callbacks set on
 * the adapter are copied into each holder at creation, and binding wires the card and action
 * listeners for the current item.
 */
package app.inbox.async;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NotificationItemBinding;
import app.list.ObserverDispatcher;
import app.network.error.AppExtensionsKt;
import app.ui.shops.ViewInflaters;

import com.evbevo.minor.tcc.model.notification.Notification;
import com.evbevo.minor.tcc.model.notification.NotificationComparator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends androidx.paging.PagedListAdapter {

    /**
     * Stable ids come from the notification id widened to long; placeholders and notifications
     * without an id both report -1.
     */
    @Override
    public long getItemId(int position) {
        Notification notification = (Notification) this.getItem(position);
        Long id = null;
        if (notification != null) {
            Integer notificationId = notification.getId();
            if (notificationId != null) {
                id = (long) notificationId.intValue();
            }
        }
        return id != null ? id : -1L;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Notification notification = (Notification) this.getItem(position);
        // A null item is a paging placeholder, and the row is left as it was until the real item
        // binds.
        if (notification != null) {
            NotificationItemBinding binding = holder.binding;
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            binding.setLanguage(AppExtensionsKt.getLanguage(context));
            binding.setNotification(notification);
            binding.setCardClickListener(new app.list.ItemClickListener(holder, notification));
            binding.setActionClickListener(new ItemClickListener(holder, position, notification));
            // Applying the bindings now means a recycled row shows the new item before it is
            // drawn.
            binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ViewInflaters.getInflater(parent, "parent");
        NotificationItemBinding binding = NotificationItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
        // One observer is added for each created row and stays until lifecycleOwner is destroyed.
        this.isEditing.observe(this.lifecycleOwner, new ObserverDispatcher(binding));
        // The callbacks are read here, so they must be assigned before rows are created; later
        // changes reach only new rows.
        return new NotificationViewHolder(binding, this.onItemClick, this.onItemIndexClick);
    }

    public NotificationAdapter(LifecycleOwner lifecycleOwner, LiveData<Boolean> isEditing) {
        super(NotificationComparator.INSTANCE);
        this.lifecycleOwner = lifecycleOwner;
        this.isEditing = isEditing;
        // Required so the RecyclerView uses getItemId above.
        this.setHasStableIds(true);
    }

    public final LifecycleOwner lifecycleOwner;
    public final LiveData<Boolean> isEditing;
    public Function2<? super View, ? super Notification, Unit> onItemClick;
    public Function2<? super Integer, ? super Notification, Unit> onItemIndexClick;
}
