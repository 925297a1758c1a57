/*
 * Holds one page of coupon results that Moshi maps from JSON by the listed field names, and lets
 * that page pass between Android components as a Parcelable. The outer writeToParcel writes the
 * coupon count, then each coupon through the nested type's writeToParcel, then the paging fields.
 * The Parcel constructors read everything back in that same order. Reads and writes must keep
 * matching order and types, or every later field shifts.
 */
package com.evbevo.minor.tcc.mvvm.service.models.coupon

import adapter.BaseModel
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GetMyCoupon constructor(
    @Json(name = "coupons") var coupons: List<Coupon> = emptyList(),
    @Json(name = "pageNo") var pageNo: Int = 0,
    @Json(name = "pageSize") var pageSize : Int = 0,
    @Json(name = "serverTime") var serverTime : String = "",
    @Json(name = "totalPage") var totalPage: Int = 0): Parcelable {
    data class Coupon constructor(
        @Json(name = "couponCode") var couponCode : String = "",
        @Json(name = "dateActiveEnd") var dateActiveEnd : String = "",
        @Json(name = "dateUsed") var dateUsed : String = "",
        @Json(name = "image") var image: String = "",
        @Json(name = "isUsed") var isUsed : Boolean = false,
        @Json(name = "shopCartID") var shopCartID : Int = 0,
        @Json(name = "shopCartNotiStatus") var shopCartNotiStatus : String = "",
        @Json(name = "shopProductCode") var shopProductCode : String = "",
        @Json(name = "shopProductDescription") var shopProductDescription : String = "",
        @Json(name = "shopProductDetail") var shopProductDetail : String = "",
        @Json(name = "shopProductTitle") var shopProductTitle : String = "") : BaseModel(), Parcelable {
        /**
         * Reads the eleven values in exactly the order writeToParcel writes them. Each `!!` throws
         * if the parcel holds a null string, rather than falling back to the empty default.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
        }


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(couponCode)
            parcel.writeString(dateActiveEnd)
            parcel.writeString(dateUsed)
            parcel.writeString(image)
            // A Boolean has no direct write here, so it is stored as 1 or 0. The reader treats any
            // nonzero int as true.
            parcel.writeInt(if (isUsed) 1 else 0)
            parcel.writeInt(shopCartID)
            parcel.writeString(shopCartNotiStatus)
            parcel.writeString(shopProductCode)
            parcel.writeString(shopProductDescription)
            parcel.writeString(shopProductDetail)
            parcel.writeString(shopProductTitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Coupon> {
                override fun newArray(size: Int): Array<Coupon?> {
                    // Returns an array of the requested size with every slot null, as the Creator
                    // contract allows.
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel): Coupon {
                    return Coupon(source)
                }
            }
        }
    }

    /**
     * Reads the count first, then builds that many coupons from the same parcel. For example, a
     * count of 2 consumes two blocks of eleven values before pageNo is read.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<Coupon>().apply { repeat(parcel.readInt()) { add(Coupon(parcel)) } },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(coupons.size)
        // Coupons are written back to back with no separator, so the reader relies only on the
        // count written above.
        coupons.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(pageNo)
        dest.writeInt(pageSize)
        dest.writeString(serverTime)
        dest.writeInt(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetMyCoupon> {
            override fun newArray(size: Int): Array<GetMyCoupon?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): GetMyCoupon {
                return GetMyCoupon(source)
            }
        }
    }
}
