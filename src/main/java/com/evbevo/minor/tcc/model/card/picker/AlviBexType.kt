/*
 * Marks a pick as SOURCE or DESTINATION and parcels itself as its constant name. Renaming a
 * constant breaks reading parcels written under the old name.
 */
package com.evbevo.minor.tcc.model.card.picker

import android.os.Parcel
import android.os.Parcelable

enum class AlviBexType: Parcelable {
    SOURCE,
    DESTINATION;

    override fun writeToParcel(out: Parcel, dest: Int) = with(out) { writeString(name) }
    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlviBexType> {
            override fun createFromParcel(parcel: Parcel): AlviBexType {
                // valueOf throws when the name is null or unknown.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AlviBexType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
