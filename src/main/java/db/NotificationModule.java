package db;

/**
 * The application graph's storage module (AppComponent's storageModule): the graph only checks it
 * is there before it hands out the NotificationManagerCompat.
 */
public final class NotificationModule {
}
