package app.base

import androidx.fragment.app.Fragment
import com.evbevo.minor.tcc.model.common.Alert
import dialog.AlertDialogWrapper

/**
 * The app's base fragment, which the screens' Hilt bases extend: it shows a view model's [Alert]
 * in the app's alert dialog. (`app/base/BaseFragment.java` holds a Hilt component under the same
 * name and stays out of the build.)
 */
abstract class BaseFragment : Fragment() {

    /** A new alert dialog on this fragment's context; null while the fragment has none. */
    fun createDialog(): AlertDialogWrapper? = context?.let { AlertDialogWrapper(it) }

    /** Shows the alert's message (a text or a string resource id) with an OK button. */
    fun showAlert(alert: Alert) {
        // With no context createDialog gives null, so the alert is dropped, not queued for later.
        createDialog()?.apply {
            setMessage(alert.message)
            show()
        }
    }
}
