/*
 * Parcelable holder pairing an optional success status and an optional failure status, both null
 * by default.
 */
package com.evbevo.minor.tcc.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppStatusPending(
    val success: AppStatus.Success? = null,
    val failure: AppStatus.Failure? = null,
) : Parcelable
