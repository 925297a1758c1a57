package logging

import android.util.Log

/** Writes a debug line to the log under the app's tag. */
fun log(message: String) {
    // Every line goes under the tag "TCC", so filter logcat by that tag.
    Log.d("TCC", message)
}
