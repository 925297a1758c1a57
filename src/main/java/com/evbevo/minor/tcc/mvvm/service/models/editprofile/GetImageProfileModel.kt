/*
 * Models a profile image response that Moshi parses, keyed by account and system brand ids, and
 * lets it travel through a Parcel. Each nullable int is stored as a presence flag and then its
 * value. The creator reads the three fields back in the exact order writeToParcel writes them.
 */
package com.evbevo.minor.tcc.mvvm.service.models.editprofile

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelWriter
import com.squareup.moshi.Json

data class GetImageProfileModel(
    @Json(name = "accountID") var accountID: Int? = null,
    @Json(name = "image") var image: String? = null,
    @Json(name = "systemBrandID") var systemBrandID: Int? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetImageProfileModel> = object : Parcelable.Creator<GetImageProfileModel> {
            override fun createFromParcel(parcel: Parcel): GetImageProfileModel {
                return GetImageProfileModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<GetImageProfileModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null value, 1 a present one
        val accountID = this.accountID
        if (accountID == null) {
            parcel.writeInt(0)
        } else {
            ParcelWriter.writeNullableInt(parcel, 1, accountID)
        }
        parcel.writeString(image)
        val systemBrandID = this.systemBrandID
        if (systemBrandID == null) {
            parcel.writeInt(0)
        } else {
            ParcelWriter.writeNullableInt(parcel, 1, systemBrandID)
        }
    }
}
