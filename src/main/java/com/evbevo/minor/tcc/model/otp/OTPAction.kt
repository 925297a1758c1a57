/*
 * Parcelable sealed set of OTP flows, each holding Int nav action ids; getName maps each case to a
 * fixed string.
 */
package com.evbevo.minor.tcc.model.otp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OTPAction : Parcelable{
    open var nextNavAction: Int? = null

    /**
     * The when covers every sealed case, so adding a subclass needs a new branch here.
     */
    fun getName() = when(this) {
        is Register -> "Register"
        is UpdatePhoneNumber -> "UpdatePhoneNumber"
        is ForgetPIN -> "ForgetPIN"
    }

    /**
     * Register keeps nextNavAction null and holds separate targets for new users, existing users
     * and existing minor members.
     */
    @Parcelize
    data class Register(
        var newUserNavAction: Int?,
        var existingUserNavAction: Int?,
        var existingMinorMemberNavAction: Int?
    ) : OTPAction(), Parcelable


    @Parcelize
    data class UpdatePhoneNumber(override var nextNavAction: Int? = null) : OTPAction(), Parcelable

    @Parcelize
    data class ForgetPIN(override var nextNavAction: Int? = null) : OTPAction(), Parcelable

}
