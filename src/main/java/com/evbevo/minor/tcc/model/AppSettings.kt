/*
 * Holds the user's app preferences and lets them pass through Android Parcels and, through the
 * adapter named in JsonClass, through JSON. writeToParcel and CREATOR must keep the same field
 * order and format. Each property is written as a presence flag of 1 or 0, followed by its value
 * only when present, and language is stored as its enum constant name. Nullable Booleans let a
 * missing setting stay distinct from false.
 */
package com.evbevo.minor.tcc.model

import android.os.Parcel
import android.os.Parcelable
import com.evbevo.minor.tcc.model.common.Language
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppSettings(
    var language: Language? = null,
    var notification: Boolean? = true,
    var location: Boolean? = true,
    var isFirstOpenApp: Boolean? = true,
    var isOnBoardingFinished: Boolean? = false,
    var hasSelectedLanguage: Boolean? = false,
    var isBiometricEnabled: Boolean? = false
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The let block ends in a Unit call, which is never null, so the elvis branch runs only
        // when language is null. For example, notification = false writes 1 then 0, while null
        // writes only 0.
        language?.let {
            out.writeInt(1)
            out.writeString(language?.name)
        } ?: out.writeInt(0)

        notification?.let {
            out.writeInt(1)
            out.writeInt(if (notification == true) 1 else 0)
        } ?: out.writeInt(0)

        location?.let {
            out.writeInt(1)
            out.writeInt(if (location == true) 1 else 0)
        } ?: out.writeInt(0)

        isFirstOpenApp?.let {
            out.writeInt(1)
            out.writeInt(if (isFirstOpenApp == true) 1 else 0)
        } ?: out.writeInt(0)

        isOnBoardingFinished?.let {
            out.writeInt(1)
            out.writeInt(if (isOnBoardingFinished == true) 1 else 0)
        } ?: out.writeInt(0)

        hasSelectedLanguage?.let {
            out.writeInt(1)
            out.writeInt(if (hasSelectedLanguage == true) 1 else 0)
        } ?: out.writeInt(0)

        isBiometricEnabled?.let {
            out.writeInt(1)
            out.writeInt(if (isBiometricEnabled == true) 1 else 0)
        } ?: out.writeInt(0)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AppSettings> = object : Parcelable.Creator<AppSettings> {

            // Kotlin evaluates these arguments in the order written, so the reads follow the write
            // order. valueOf throws if the stored name is not a current Language constant.
            override fun createFromParcel(parcel: Parcel): AppSettings {
                return AppSettings(
                    language = if (parcel.readInt() == 0) null else Language.valueOf(parcel.readString()!!),
                    notification = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    location = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isFirstOpenApp = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isOnBoardingFinished = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    hasSelectedLanguage = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isBiometricEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AppSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
