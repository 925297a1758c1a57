package app.menu

import android.animation.LayoutTransition
import android.view.ViewGroup
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.model.common.Result
import java.util.Locale

/** Helpers that many screens call. */
object AlertMapper {

    /**
     * The canonical form used to match server values against enum values: white space dropped and
     * upper case, so "Active", "active " and "ACTIVE" are the same; null stays null.
     */
    @JvmStatic
    fun normalize(value: String?): String? =
        value?.filterNot { it.isWhitespace() }?.uppercase(Locale.ROOT)

    /** The alert a screen shows for a failed request: its code and its message (text or string id). */
    @JvmStatic
    fun toAlert(error: Result.Error): Alert = Alert(error.code, error.message)

    /** A connection failure (-408) or a server error (HTTP 5xx, body code -500..-599) may pass on a retry. */
    @JvmStatic
    fun isRetryable(alert: Alert): Boolean {
        val code = alert.code ?: return false
        return code == -408 || code in 500..599 || code in -599..-500
    }

    /** Binding adapter: animates size changes of [view]'s children ([type] 4 = LayoutTransition.CHANGING). */
    @JvmStatic
    fun enableLayoutTransition(view: ViewGroup, type: Int) {
        (view.layoutTransition ?: LayoutTransition().also { view.layoutTransition = it }).enableTransitionType(type)
    }
}

fun Result.Error.toAlert(): Alert = AlertMapper.toAlert(this)

fun String?.normalized(): String? = AlertMapper.normalize(this)
