/*
 * Pairs a mobile number with a reference and an optional end time.
 */
package com.evbevo.minor.tcc.model.otp

data class OTPMobileMapping(val mobileNo: String,
                            val reference: String,
                            val timeEnd: Long?)
