/*
 * Card-click callback for inbox rows. It marks an unread notification as read through the view
 * model, then passes the notification's deep link to the host activity when that activity is a
 * StringCallback. The clicked view is checked for null but otherwise unused.
 */
package app.inbox.async;

import inbox.InboxFragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import callbacks.StringCallback;

import com.evbevo.minor.tcc.model.notification.Notification;
import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationReadLambda extends Lambda implements Function2 {

    public Object invoke(Object param1, Object param2) {
        View view = (View) param1;
        Notification notification = (Notification) param2;
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(notification, "notification");
        InboxViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Only an explicit false counts as unread. A null read flag launches nothing, but the deep
        // link is still forwarded below.
        if (Intrinsics.areEqual(notification.isRead(), false)) {
            Integer id = notification.getId();
            if (id != null) {
                viewModel.launchOnIo(new InboxReadNotification(viewModel, notification, null));
            }
        }

        // This runs for read and unread items alike. With no activity, or an activity that is not
        // a StringCallback, the click ends here.
        FragmentActivity activity = this.fragment.getActivity();
        StringCallback callback;
        if (activity instanceof StringCallback) {
            callback = (StringCallback) activity;
        } else {
            callback = null;
        }

        if (callback != null) {
            callback.onValue(notification.getDeepLink());
        }

        return Unit.INSTANCE;
    }

    public NotificationReadLambda(InboxFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final InboxFragment fragment;
}
