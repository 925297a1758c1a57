/*
 * Carries an optional card and an optional AlviBexType through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must stay in step. Each field goes out as an int presence flag,
 * followed by the value's own parcel form only when the flag is 1. Card is always written before
 * type.
 */
package com.evbevo.minor.tcc.model.card.picker

import android.os.Parcel
import android.os.Parcelable
import com.evbevo.minor.tcc.model.card.Card

data class AlviBexRequest(
    val card: Card? = null,
    val type: AlviBexType? = null
) : Parcelable {

    // Each nullable field is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null card writes only the 0 flag, so the reader never calls Card.CREATOR for it; a
        // present card delegates to Card's own writeToParcel.
        card.let {
            if (it == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        // Type goes second, so the reader must take it second; the enum writes itself as its name
        // string.
        type.let {
            if (it == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlviBexRequest> =
            object : Parcelable.Creator<AlviBexRequest> {
                // Reads the flags in write order; any nonzero flag means a value body follows
                // directly after it.
                override fun createFromParcel(parcel: Parcel) =
                    AlviBexRequest(
                        if (parcel.readInt() == 0) null else Card.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else AlviBexType.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<AlviBexRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
