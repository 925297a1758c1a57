/*
 * Carries one optional uri string across a Parcel so it can be passed between Android components;
 * the creator rebuilds it from the single string that writeToParcel wrote.
 */
package com.evbevo.minor.tcc.mvvm.service.models.editprofile

import android.os.Parcel
import android.os.Parcelable

data class EditProfileDetails(
    var uri: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditProfileDetails> = object : Parcelable.Creator<EditProfileDetails> {
            override fun createFromParcel(parcel: Parcel): EditProfileDetails {
                // Reads the only value writeToParcel writes, so a null uri comes back as null.
                return EditProfileDetails(parcel.readString())
            }

            override fun newArray(size: Int): Array<EditProfileDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uri)
    }
}
