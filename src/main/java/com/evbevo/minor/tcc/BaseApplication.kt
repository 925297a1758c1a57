/*
 * Sets up app-wide services when the process starts: the base context is passed through
 * LocaleHelper before it is attached, then onCreate starts debug logging, initialises the ThreeTen
 * date-time library and registers notification channels. appPreference and notificationHelper are
 * lateinit and are not assigned in this class, so notificationHelper must be set before onCreate
 * reaches the channel setup or reading it throws UninitializedPropertyAccessException.
 */
package com.evbevo.minor.tcc

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import app.locale.LocaleHelper
import app.notify.NotificationHelper
import app.preference.LanguageSettings
import app.base.AppComponentApplication
import com.jakewharton.threetenabp.AndroidThreeTen
import timber.log.Timber

@SuppressLint("Registered")
class BaseApplication : AppComponentApplication() {
    lateinit var appPreference: LanguageSettings
    /**
     * A null base skips LocaleHelper through the safe call and reaches the superclass as null.
     */
    override fun attachBaseContext(base: Context?) = super.attachBaseContext(
        base?.run {
            LocaleHelper.wrap(this)
        }
    )

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.wrap(this)
    }

    lateinit var notificationHelper: NotificationHelper

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        AndroidThreeTen.init(this)
        // The lambda's last expression is its result: a Pair with the channel groups first and the
        // channels second.
        notificationHelper.createNotificationChannels {
            val memberGroup = NotificationChannelGroup(
                "member",
                "Member"
            )
            val inboxChannel = NotificationChannel(
                "inbox",
                "Inbox",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                // Refers to the group by its id, so this string must match the first argument of
                // NotificationChannelGroup above.
                group = "member"
            }
            // Has no group set, so it stays outside the "member" group.
            val generalChannel = NotificationChannel(
                "other",
                "Other",
                NotificationManager.IMPORTANCE_HIGH
            )
            listOf(memberGroup) to listOf(inboxChannel, generalChannel)
        }
    }
}
