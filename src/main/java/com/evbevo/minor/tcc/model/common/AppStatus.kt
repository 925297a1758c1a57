/*
 * Sealed Parcelable outcome, either Success or Failure. Each carries an optional nextDest, title,
 * message and button text, plus finishOnEnding, which defaults to true. Parcelize generates the
 * parcel code for both subclasses. nextDest is a var in each, so it can be changed after
 * construction.
 */
package com.evbevo.minor.tcc.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AppStatus: Parcelable {
    abstract val nextDest: Int?
    abstract val title: String?
    abstract val message: String?
    abstract val btnText: String?
    abstract val finishOnEnding: Boolean

    @Parcelize
    data class Success(
        override var nextDest: Int? = null,
        override val title: String? = null,
        override val message: String? = null,
        override val btnText: String? = null,
        override val finishOnEnding: Boolean = true
    ): AppStatus()

    @Parcelize
    data class Failure(
        override var nextDest: Int? = null,
        override val title: String? = null,
        override val message: String? = null,
        override val btnText: String? = null,
        override val finishOnEnding: Boolean = true
    ): AppStatus()
}
