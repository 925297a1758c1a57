/*
 * Stateless helpers for argument checks, turning a clock time into milliseconds, searching a
 * view's children, navigating with slide animations, and checking and formatting card numbers and
 * currency strings. Each function stands alone and keeps no shared state.
 */
package app.util

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.evbevo.minor.tcc.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.regex.Pattern

object AppUtils
{
    fun require (condition: Boolean, message: String) {
        if (!condition) { throw IllegalArgumentException (message) }
    }

    fun parseTimeToMillis (timeString: String): Long {
        val formatter = SimpleDateFormat("HH:mm")
        var millis = 0L
        try {
            // Only hours and minutes are parsed, so the Date falls on the epoch day in the default
            // time zone. In UTC, "01:30" gives 5,400,000. A failed parse returns 0.
            val date = formatter.parse(timeString) ?: return millis
            millis = Calendar.getInstance().apply {
                time = date
            }.timeInMillis
        }
        catch (e: ParseException) { e.printStackTrace() }
        return millis
    }

    @JvmStatic
    fun<T: View> findViewByIdRecursive (root: View, @IdRes id: Int): T? {
        // The root itself is never matched. A root that is not a ViewGroup returns null even if
        // its own id matches, and the first child subtree holding the id wins.
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            val result = child.findViewById<T?>(id)
            if (result != null) { return result }
        }
        return null
    }

    // Navigates with slide animations; a non-negative popUpToId pops inclusively,
    // and activityNavHostId selects the activity's nav host instead of the view's.
    fun navigateWithOptions (
        view: View, @IdRes destination: Int, args: Bundle? = null, @IdRes popUpToId: Int = -1,
        @IdRes activityNavHostId: Int = -1, navigatorExtras: Navigator.Extras? = null, navOptions: NavOptions? = null
    ) {
        var builder = androidx.navigation.NavOptions.Builder().setEnterAnim(R.anim.anim_nav_slide_in_right)
            .setExitAnim (R.anim.anim_nav_slide_out_left).setPopEnterAnim (R.anim.anim_nav_slide_in_left)
            .setPopExitAnim (R.anim.anim_nav_slide_out_right)
        if (popUpToId >= 0)
        {
            builder = builder.setPopUpTo (popUpToId, true)
        }
        if (activityNavHostId != -1)
        {
            Navigation.findNavController (view.context as Activity, activityNavHostId).navigate (destination, args, builder.build ())
        }
        else
        {
            Navigation.findNavController (view).navigate (destination, args, builder.build ())
        }
    }

    @JvmStatic
    fun isCardNumber (input: String): Boolean {
        // Only exactly sixteen digits pass, so spaced output from formatCardNumber does not match.
        val matcher = Pattern.compile ("^([0-9]{16})$").matcher (input)
        return matcher.matches ()
    }

    fun isDecimalNumber (input: String): Boolean {
        // Any mix of digits and dots passes, so "." and "1.2.3" are accepted, while commas fail.
        val matcher = Pattern.compile ("^([0-9.]+)$").matcher (input)
        return matcher.matches ()
    }

    // Groups the digits in blocks of four separated by spaces
    @JvmStatic
    fun formatCardNumber (input: String): String {
        var output = ""
        val numberString = input.replace (" ", "")
        // Spaces are stripped first, so reformatting gives the same result. "12345678" becomes
        // "1234 5678", and digits past the sixteenth join the last group.
        for ((index, value) in numberString.withIndex ())
        {
            output = if (index == 4 || index == 8 || index == 12) { "$output " } else { "$output" }
            output = "$output$value"
        }
        return output
    }

    @JvmStatic
    fun formatCurrency (input: String): String {
        if (!isDecimalNumber (input)) { return input }
        // DOWN truncates instead of rounding, so "1234.567" becomes "1,234.56". The separators
        // follow the default locale.
        val format = DecimalFormat("#,##0.00").apply {
            roundingMode = RoundingMode.DOWN
        }
        var output = input.replace (",", "")
        // Input such as "1.2.3" passes the pattern check but is not a valid double, so it comes
        // back unchanged.
        val value = output.toDoubleOrNull () ?: return input
        output = format.format (value).toString ()
        return output
    }
}
