/*
 * Wraps a NotificationManagerCompat so callers can register notification channel groups and
 * channels, whose lists come from a supplier function.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.Context;
import android.os.Build;

import java.util.List;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationHelper {

    public final Context context;
    public final NotificationManagerCompat notificationManager;

    public NotificationHelper(Context context, NotificationManagerCompat notificationManager) {
        this.context = context;
        // Only the manager is null-checked; the context is stored as given.
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.notificationManager = notificationManager;
    }

    /**
     * Creates the channel groups and channels that {@code channels} gives (groups first, since a
     * channel names its group); channels exist from Android 8.0 on.
     */
    public void createNotificationChannels(
            kotlin.jvm.functions.Function0<kotlin.Pair<List<NotificationChannelGroup>, List<NotificationChannel>>> channels) {
        if (Build.VERSION.SDK_INT >= 26) {
            // The supplier runs only on API 26 and above, so older devices never build the group
            // and channel objects.
            kotlin.Pair<List<NotificationChannelGroup>, List<NotificationChannel>> groupsAndChannels = channels.invoke();
            notificationManager.createNotificationChannelGroups(groupsAndChannels.getFirst());
            notificationManager.createNotificationChannels(groupsAndChannels.getSecond());
        }
    }

}
