/*
 * Holds the detail view of a shop product, decoded from JSON by Moshi and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must list fields in the
 * same order with matching null markers: productId, image, title, status, description, detail,
 * dateActiveEnd, priceTag. getActiveEndDateDisplay formats the end date for a language and a
 * pattern, and isFree checks the price tag.
 */
package com.evbevo.minor.tcc.model.shop.product

import android.os.Parcel
import android.os.Parcelable
import app.network.error.AppExtensionsKt.formatLocalizedDate
import com.evbevo.minor.tcc.model.common.Language
import org.threeten.bp.LocalDateTime
import parcel.ParcelWriter
import com.squareup.moshi.Json

/**
 * Represents product details.
 */
data class ProductDetails(

    @Json(name = "shopProductID")
    val productId: Int? = null,

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "shopProductTitle")
    val title: String? = null,

    @Json(name = "redeemStatus")
    val status: ProductStatus.Value? = null,

    @Json(name = "shopProductDescription")
    val description: String? = null,

    @Json(name = "shopProductDetail")
    val detail: String? = null,

    @Json(name = "dateActiveEnd")
    val dateActiveEnd: LocalDateTime? = null,

    @Json(name = "shopProductUnitPrice")
    val priceTag: ProductPriceTag? = null

) : Parcelable {

    /**
     * Formats the active end date for the given language and format.
     *
     * @return Formatted date.
     */
    fun getActiveEndDateDisplay(
        language: Language,
        format: String): String {
        // Passes dateActiveEnd as it is, so a null end date reaches formatLocalizedDate unchanged.
        return formatLocalizedDate(dateActiveEnd, language, format)
    }

    /**
     * Validates if the product has no price.
     */
    val isFree: Boolean
        get() = priceTag?.price == 0.toFloat()

    // ========================================================================
    // Parcelable
    // ========================================================================

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {

            if (productId == null) writeInt(0)
            else ParcelWriter.writeNullableInt(this, 1, productId)

            writeString(image)
            writeString(title)

            // The status enum is stored by its name after a marker of 1, and a marker of 0 reads
            // back as null. The reader rebuilds the status with valueOf, which throws if a
            // constant is renamed between write and read.
            if (status == null) writeInt(0)
            else {
                writeInt(1)
                writeString(status.name)
            }

            writeString(description)
            writeString(detail)
            // Written as Serializable, which records its own null, so no presence flag precedes
            // it; the reader casts it back to a nullable LocalDateTime.
            writeSerializable(dateActiveEnd)

            // Uses the same presence flag as the other nullable fields. The price tag writes its
            // own fields, and ProductPriceTag.CREATOR reads them back.
            if (priceTag == null) out.writeInt(0)
            else {
                out.writeInt(1)
                priceTag.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductDetails> {
            override fun createFromParcel(parcel: Parcel) = ProductDetails(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProductStatus.Value.valueOf(
                    parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                if (parcel.readInt() != 0) ProductPriceTag.CREATOR.createFromParcel(parcel) else null
            )
            // Supplies a typed array of nulls for Parcel to fill.
            override fun newArray(size: Int) = arrayOfNulls<ProductDetails>(size)
        }

    }
}
