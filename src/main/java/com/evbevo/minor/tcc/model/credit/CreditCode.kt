/*
 * Credit kinds, made parcelable so they can travel inside a parcelled Credit.
 */
package com.evbevo.minor.tcc.model.credit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize enum class CreditCode : Parcelable {
    POINT          ,
    SP_POINT,
    CASH
}
