/*
 * Moshi request body for member registration, in which every property is nullable and maps to a
 * JSON key of the same name.
 */
package com.evbevo.minor.tcc.model.api.body.member

import com.evbevo.minor.tcc.model.common.Gender
import com.evbevo.minor.tcc.model.consent.Consent
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

/**
 * Most fields default to null, but gender starts as Gender.NONE, sdmID as 0 and consent as a new
 * Consent(), so a caller that leaves these unset still supplies those values.
 */
data class MemberRegisterBody(
    @Json(name = "reference")
    val reference: String? = null,

    @Json(name = "firstName")
    val firstName: String? = null,

    @Json(name = "lastName")
    val lastName: String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @Json(name = "gender")
    val gender: Gender? = Gender.NONE,

    @Json(name = "isMappingCustomer")
    val isMappingCustomer: Boolean? = null,

    @Json(name = "pin")
    val pin: String? = null,

    @Json(name = "sdmID")
    val sdmID: Int? = 0,

    @Json(name = "socialRef")
    val socialRef: String? = null,

    @Json(name = "birthDate")
    val birthDate: LocalDate? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "consent")
    val consent: Consent? = Consent()
)
