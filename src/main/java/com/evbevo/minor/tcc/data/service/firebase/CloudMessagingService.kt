/*
 * Turns incoming push messages that carry a deep link into a local notification that reopens the
 * main screen with that link. It also reports refreshed push tokens for signed-in users.
 * onMessageReceived shows nothing unless the message has a non-empty data payload with a
 * "deepLink" entry and also a notification payload. onNewToken forwards the token through the
 * notification repository, using the stored session token. The three injected fields are lateinit,
 * so reading them before injection throws.
 */
package com.evbevo.minor.tcc.data.service.firebase

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.ui.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import app.notify.NotificationHelper
import app.notification.NotificationRepository
import app.service.InjectedMessagingService
import app.session.SessionStore
import javax.inject.Inject

class CloudMessagingService : InjectedMessagingService() {

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var sessionRepository: SessionStore

    @Inject
    lateinit var notificationRepository: NotificationRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.isNotEmpty()) {
            remoteMessage.data["deepLink"]?.let { deeplink ->
                val intent = Intent(this, MainActivity::class.java).apply {
                    // Starting a new task and clearing the old one means a tap always opens a
                    // fresh MainActivity, which reads the link from the "deepLink" extra.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("deepLink", deeplink)
                }
                // Every message uses request code 0, so FLAG_UPDATE_CURRENT replaces an earlier
                // pending intent's extras with the newest link, and FLAG_ONE_SHOT lets it fire
                // only once.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT
                )
                val notification = remoteMessage.notification

                notification?.let {
                    // Nothing is posted until the "other" channel exists
                    if (notificationHelper.notificationManager.getNotificationChannel("other") != null) {

                        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                        val notificationBuilder = NotificationCompat.Builder(
                            notificationHelper.context,
                            notification.channelId ?: "other"
                        )
                            .setContentTitle(notification.title)
                            .setSmallIcon(R.drawable.ic_logo_notification)
                            .setContentText(notification.body)
                            .setAutoCancel(true)
                            .setSound(sound)
                            .setContentIntent(pendingIntent)
                            .setContentInfo(notification.title)
                            .setColor(Color.BLACK)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)

                        // The fixed id 0 makes each new notification replace the previous one
                        // instead of stacking.
                        notificationHelper.notificationManager.notify(0, notificationBuilder.build())
                    }
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // Tokens that arrive while signed out are dropped. The non-null assertion expects a
        // signed-in session to always hold a token.
        if(sessionRepository.isLoggedIn()) {
            notificationRepository.updateStatus(sessionRepository.token!!, token)
        }
    }
}
