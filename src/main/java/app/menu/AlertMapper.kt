package app.menu

import android.animation.LayoutTransition
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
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
        // An alert without a code is never retried.
        val code = alert.code ?: return false
        // Both the HTTP status and the body code count: 503 and -503 both retry. -408 is the
        // time-out code that BaseRepository.fetch produces.
        return code == -408 || code in 500..599 || code in -599..-500
    }

    /** [date] written with [pattern] in the context's language (profile edit's birth date); "" for none. */
    @JvmStatic
    fun formatDate(date: org.threeten.bp.LocalDate?, context: android.content.Context, pattern: String): String =
        date?.format(org.threeten.bp.format.DateTimeFormatter.ofPattern(pattern, context.resources.configuration.locales[0])) ?: ""

    /** Binding adapter: animates size changes of [view]'s children ([type] 4 = LayoutTransition.CHANGING). */
    @JvmStatic
    fun enableLayoutTransition(view: ViewGroup, type: Int) {
        (view.layoutTransition ?: LayoutTransition().also { view.layoutTransition = it }).enableTransitionType(type)
    }

    /** Binding adapter: [value] is a string resource id or a text; null (or id 0) leaves the view's text. */
    @JvmStatic
    fun bindText(view: TextView, value: Any?) {
        when (value) {
            // 0 is never a resource id; passing it to setText would throw, so it is skipped like
            // null. The old text stays.
            null, 0 -> Unit
            is Int -> view.setText(value)
            is CharSequence -> view.text = value
            else -> view.text = value.toString()
        }
    }

    /** Binding adapter: sets [text], read as HTML when [html] is true. */
    @JvmStatic
    fun setText(view: TextView, text: String?, html: Boolean) {
        // Without html, or with null text, the text is set as given, and null clears the view.
        view.text = if (html && text != null) HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY) else text
    }

    /** Binding adapter: the text colour from a colour resource; null or 0 leaves it. */
    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int?) {
        // 0 is never a valid colour resource, so it is handled like null.
        if (colorRes != null && colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }
}

/**
 * Extension form of AlertMapper.toAlert for Kotlin callers.
 */
fun Result.Error.toAlert(): Alert = AlertMapper.toAlert(this)

/**
 * Extension form of AlertMapper.normalize; null stays null.
 */
fun String?.normalized(): String? = AlertMapper.normalize(this)
