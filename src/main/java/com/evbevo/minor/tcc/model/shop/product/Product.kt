/*
 * Models a shop product decoded from JSON by Moshi, where each @Json annotation maps a server
 * field name onto a property, and lets it pass between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel work as a pair: both must list the same fields in the
 * same order, with matching null markers. isFree derives a free flag from the nested price tag,
 * and is false when there is no tag.
 */
package com.evbevo.minor.tcc.model.shop.product

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelWriter
import com.squareup.moshi.Json

/**
 * Represents a product.
 */
data class Product(

    var index: Int? = null,
    var memberId: Int? = 0,

    @Json(name = "shopProductID")
    val id: Int? = null,

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "shopProductTitle")
    val title: String? = null,

    @Json(name = "shopProductDescription")
    val description: String? = null,

    var categoryId: Int? = null,

    @Json(name = "shopProductUnitPrice")
    val priceTag: ProductPriceTag? = null

) : Parcelable {

    /**
     * Validates if the product has no price.
     * @return True if the product price is zero, otherwise false.
     */
    val isFree: Boolean
        get() = priceTag?.price == 0.toFloat()

    // ========================================================================
    // Parcelable
    // ========================================================================

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {

            // Each nullable int is preceded by a marker int, where 0 means null. Otherwise
            // ParcelWriter.writeNullableInt is given marker 1, and createFromParcel reads a marker
            // and then, when it is nonzero, the value.
            if (index == null) writeInt(0)
            else ParcelWriter.writeNullableInt(this, 1, index)

            if (memberId == null) writeInt(0)
            else ParcelWriter.writeNullableInt(this, 1, memberId)

            if (id == null) writeInt(0)
            else ParcelWriter.writeNullableInt(this, 1, id)

            writeString(image)
            writeString(title)
            writeString(description)

            if (categoryId == null) writeInt(0)
            else ParcelWriter.writeNullableInt(this, 1, categoryId)

            // A null tag writes only 0. Otherwise it writes 1 followed by the tag's own fields,
            // which CREATOR passes to ProductPriceTag.CREATOR once it has read the flag.
            if (priceTag == null) out.writeInt(0)
            else {
                out.writeInt(1)
                priceTag.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            // Reads fields in write order: index, memberId, id, image, title, description,
            // categoryId, priceTag. Reordering either side shifts every later read.
            override fun createFromParcel(parcel: Parcel) = Product(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) ProductPriceTag.CREATOR.createFromParcel(parcel) else null
            )
            override fun newArray(size: Int) = arrayOfNulls<Product>(size)
        }

    }
}
