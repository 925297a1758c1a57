package extensions

import app.network.error.AppExtensionsKt

/** Points with a thousands separator, e.g. 1200 gives "1,200". */
fun Int.formatPoints(): String = AppExtensionsKt.formatNumber(toFloat(), "#,##0")

/** The android.resource URI of a drawable of this app, for views that load images by URI. */
fun Int.toDrawableUri(): String = "android.resource://com.evbevo.minor.tcc/$this"
