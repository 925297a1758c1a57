package app.notify;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationHelper {

    public final Context context;
    public final NotificationManagerCompat notificationManager;

    public NotificationHelper(Context context, NotificationManagerCompat notificationManager) {
        this.context = context;
        // The manager is checked for null at construction, so later calls need not check it; the
        // context is not checked.
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.notificationManager = notificationManager;
    }

}
