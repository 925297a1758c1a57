/*
 * Store list payload that Moshi maps from a "storelist" JSON array and that can be passed as an
 * Android Parcelable. The outer model writes the item count and then each item's fields in turn.
 * Its CREATOR reads the count and rebuilds that many items through the item CREATOR, so writing
 * and reading must keep the same field order. Each item can also measure the distance from a given
 * location.
 */
package com.evbevo.minor.tcc.mvvm.service.models

import adapter.BaseModel
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StoreListModel(
    @Json(name = "storelist") var storelist: List<StoreListItem> = emptyList()
) : BaseModel(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so that createFromParcel knows how many items to read. For
        // example, two stores are written as the int 2 followed by two blocks of ten fields.
        dest.writeInt(storelist.size)
        storelist.forEach { data ->
            data.writeToParcel(dest, flags)
        }
    }

    data class StoreListItem(
        @Json(name = "latitude") var latitude: String = "",
        @Json(name = "longitude") var longitude: String = "",
        @Json(name = "mobileStore") var mobileStore: String = "",
        @Json(name = "name") var name: String = "",
        @Json(name = "no") var no: Int = 0,
        @Json(name = "openingTime") var openingTime: String = "",
        @Json(name = "province") var province: String = "",
        @Json(name = "storeCode") var storeCode: String = "",
        @Json(name = "storeName") var storeName: String = "",
        @Json(name = "distance") var distance: Double = 0.0
    ) : BaseModel(), Parcelable {

        fun calDistanceFromMyLocation(location: Location): Float {
            val results = FloatArray(1)
            Location.distanceBetween(
                location.latitude, location.longitude,
                latitude.toDouble(), longitude.toDouble(), results
            )
            return results[0]
        }

        override fun describeContents() = 0

        /**
         * The write order must match the constructor argument order read in createFromParcel, so
         * adding a field means changing both places.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(latitude)
            dest.writeString(longitude)
            dest.writeString(mobileStore)
            dest.writeString(name)
            dest.writeInt(no)
            dest.writeString(openingTime)
            dest.writeString(province)
            dest.writeString(storeCode)
            dest.writeString(storeName)
            dest.writeDouble(distance)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StoreListItem> {
                // Each readString result is asserted non-null with !!, so a parcel holding a null
                // string throws NullPointerException.
                override fun createFromParcel(parcel: Parcel) = StoreListItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble()
                )

                override fun newArray(size: Int) = Array<StoreListItem?>(size) { null }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreListModel> {
            // Items are written one after another after the list size, without per-item markers
            override fun createFromParcel(parcel: Parcel): StoreListModel {
                val size = parcel.readInt()
                // size is only the initial capacity: the list starts empty and repeat fills it.
                val list = ArrayList<StoreListItem>(size)
                repeat(size) {
                    list.add(StoreListItem.CREATOR.createFromParcel(parcel))
                }
                return StoreListModel(list)
            }

            override fun newArray(size: Int) = Array<StoreListModel?>(size) { null }
        }
    }

}
