package app.notify;

import android.content.Context;

import b0.p_2;

import r9.c9_2;

public final class NotificationHelper {

    public final Context context;
    public final p_2 notificationManager;

    public NotificationHelper(Context context, p_2 notificationManager) {
        this.context = context;
        // The manager is checked for null at construction, so later calls need not check it; the
        // context is not checked.
        c9_2.i(notificationManager, "notificationManager");
        this.notificationManager = notificationManager;
    }

}
