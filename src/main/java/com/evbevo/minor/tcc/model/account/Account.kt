/*
 * Account holds a person's profile and tier status, read from JSON by Moshi under the @Json names
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a pair. Both handle the fields in the same fixed order, and every
 * nullable enum or number field carries a leading int flag, 0 for absent. A change to a field's
 * type or position must be made on both sides, or every later field is read from the wrong bytes.
 */
package com.evbevo.minor.tcc.model.account

import android.os.Parcel
import android.os.Parcelable
import com.evbevo.minor.tcc.model.common.Gender
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalDate
import parcel.ParcelWriter
import com.squareup.moshi.Json

data class Account(
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "dateExpire") val dateExpire: LocalDateTime? = null,
    @Json(name = "gender") val gender: Gender? = null,
    @Json(name = "birthDate") val birthDate: LocalDate? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "accountType") val accountType: AccountType? = null,
    @Json(name = "accountLevel") val accountLevel: Int? = null,
    @Json(name = "accountLevelRemainTier") val accountLevelRemainTier: Float? = null,
    @Json(name = "accountTypeNext") val accountTypeNext: AccountType? = null,
    @Json(name = "accountLevelNext") val accountLevelNext: Int? = null,
    @Json(name = "accountLevelNextSpending") val accountLevelNextSpending: Float? = null
) : Parcelable {

    /**
     * Joins firstName and lastName with one space, so Ann and Lee give "Ann Lee".
     */
    fun getFullName(): String {
        return "$firstName $lastName"
    }

    /**
     * writeString and writeSerializable accept null themselves, so only the enum and number fields
     * need a presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeSerializable(dateExpire)
        // Enums are written by name so createFromParcel can rebuild them with valueOf. A 0 flag
        // makes the reader skip the name read and yield null.
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(gender.name)
        }
        out.writeSerializable(birthDate)
        out.writeString(email)
        if (accountType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(accountType.name)
        }
        // The reader expects a nonzero flag followed by one int, so whatever
        // ParcelWriter.writeNullableInt writes here must keep that layout.
        if (accountLevel == null) {
            out.writeInt(0)
        } else {
            ParcelWriter.writeNullableInt(out, 1, accountLevel)
        }
        if (accountLevelRemainTier == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(accountLevelRemainTier)
        }
        if (accountTypeNext == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(accountTypeNext.name)
        }
        if (accountLevelNext == null) {
            out.writeInt(0)
        } else {
            ParcelWriter.writeNullableInt(out, 1, accountLevelNext)
        }
        if (accountLevelNextSpending == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(accountLevelNextSpending)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            // Arguments are positional and evaluated left to right, so they follow both the
            // constructor order and the write order. takeIf turns a 0 flag into null, which also
            // skips the read inside let.
            return Account(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readInt().takeIf { it != 0 }?.let { Gender.valueOf(parcel.readString()!!) },
                parcel.readSerializable() as LocalDate?,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { AccountType.valueOf(parcel.readString()!!) },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                parcel.readInt().takeIf { it != 0 }?.let { AccountType.valueOf(parcel.readString()!!) },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() }
            )
        }

        /**
         * Part of the Parcelable.Creator contract: returns an array of size null slots for the
         * caller to fill.
         */
        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }
}
