package com.evbevo.minor.tcc.ui.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.event.EventObserver
import dialog.AlertDialogWrapper
import splash.InjectableActivity
import splash.NavigateToLanguageSelection
import splash.NavigateToMain
import splash.NavigateToOnBoarding
import splash.OptionalUpdateHandler
import splash.RequiredUpdateHandler
import splash.ShowAlertHandler
import splash.UnknownErrorHandler

/** The launcher: checks the app version, then opens the first screen the view model picks. */
class SplashActivity : InjectableActivity() {

    val viewModel: SplashViewModel by viewModels()

    companion object {
        @JvmStatic
        fun createDialog(activity: SplashActivity): AlertDialogWrapper = AlertDialogWrapper(activity)

        /** Opens the update [link] (the store page) in whatever app handles it. */
        @JvmStatic
        fun openUpdateLink(activity: Activity, link: String?) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each outcome of the version check arrives as one of these events, so all are observed
        // before the check starts.
        viewModel.requiredUpdate.observe(this, EventObserver(RequiredUpdateHandler(this)))
        viewModel.optionalUpdate.observe(this, EventObserver(OptionalUpdateHandler(this)))
        viewModel.alerts.observe(this, EventObserver(ShowAlertHandler(this)))
        viewModel.unknownError.observe(this, EventObserver(UnknownErrorHandler(this)))
        viewModel.navigateToLanguageSelection.observe(this, EventObserver(NavigateToLanguageSelection(this)))
        viewModel.navigateToOnBoarding.observe(this, EventObserver(NavigateToOnBoarding(this)))
        viewModel.navigateToMain.observe(this, EventObserver(NavigateToMain(this)))
        // Called again to retry after a failed check.
        startInjection()
    }

    /** Runs the start-up check (again, after a failed one) with the installed version name. */
    fun startInjection() {
        // A missing versionName is passed as an empty string.
        viewModel.checkVersion(packageManager.getPackageInfo(packageName, 0).versionName ?: "")
    }
}
