/*
 * Bundles an OTPVerified with an OTPAction into a single Parcelable.
 */
package com.evbevo.minor.tcc.model.otp

import android.os.Parcel
import android.os.Parcelable

data class OTPVerifyResult(val otpVerified: OTPVerified, val action: OTPAction) : Parcelable{

    /**
     * The OTPVerified fields are stored inline with no class name and read back through its
     * CREATOR, and the action follows as a full Parcelable. The !! throws if the action came back
     * as null.
     */
    private constructor(parcel: Parcel) : this(
        OTPVerified.createFromParcel(parcel),
        parcel.readParcelable(OTPVerifyResult::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        otpVerified.writeToParcel(parcel, flags)
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OTPVerifyResult> {
        override fun createFromParcel(parcel: Parcel): OTPVerifyResult {
            return OTPVerifyResult(parcel)
        }

        override fun newArray(size: Int): Array<OTPVerifyResult?> {
            return arrayOfNulls(size)
        }
    }
}
