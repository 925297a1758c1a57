/*
 * Models a closed set of parcelable pending actions, each variant restating heading and subheading
 * as constructor properties so Parcelize writes them.
 */
package com.evbevo.minor.tcc.model.pin

import android.os.Parcelable
import com.evbevo.minor.tcc.model.card.Card
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class PINPendingAction : Parcelable {
    open var heading: Any? = null
    open var subheading: Any? = null

    @Parcelize
    data class Wallet(
        override var heading: @RawValue Any? = null,
        override var subheading: @RawValue Any? = null
    ) : PINPendingAction(), Parcelable

    @Parcelize
    data class ChangePhoneNo(
        override var heading: @RawValue Any? = null,
        override var subheading: @RawValue Any? = null
    ) : PINPendingAction(), Parcelable

    @Parcelize
    data class EnableBiometric(
        override var heading: @RawValue Any? = null,
        override var subheading: @RawValue Any? = null
    ) : PINPendingAction(), Parcelable

    /**
     * The only variant with a required field, carrying its Card through parceling alongside the
     * texts.
     */
    @Parcelize
    data class DeleteCard(
        val card: Card,
        override var heading: @RawValue Any? = null,
        override var subheading: @RawValue Any? = null
    ) : PINPendingAction(), Parcelable
}
