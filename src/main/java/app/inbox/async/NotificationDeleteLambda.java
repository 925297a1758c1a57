/*
 * Two-argument callback that asks the inbox view model to remove a notification. The first
 * argument is ignored, and a notification without an id is skipped, so nothing is launched for it.
 */
package app.inbox.async;

import inbox.InboxFragment;

import com.evbevo.minor.tcc.model.notification.Notification;
import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationDeleteLambda extends Lambda implements Function2 {
    public final InboxFragment fragment;

    public Object invoke(Object param1, Object param2) {
        Notification notification = (Notification) param2;
        Intrinsics.checkNotNullParameter(notification, "notification");
        InboxViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Integer id = notification.getId();
        if (id != null) {
            // The removal task receives the view model and the notification and is handed to
            // launchOnIo.
            viewModel.launchOnIo(new InboxRemoveNotification(viewModel, notification, null));
        }

        return Unit.INSTANCE;
    }

    public NotificationDeleteLambda(InboxFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
