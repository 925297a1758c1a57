/*
 * Request body of email, names and gender that Moshi serializes under the given JSON names; only
 * gender is nullable, and it defaults to Gender.NONE.
 */
package com.evbevo.minor.tcc.mvvm.service.models.body

import com.evbevo.minor.tcc.model.common.Gender
import com.squareup.moshi.Json

data class MemberProfileUpdateBody(
    @Json(name = "email")
    var email: String = "",
    @Json(name = "firstName")
    var firstName: String = "",
    @Json(name = "gender")
    val gender: Gender? = Gender.NONE,
    @Json(name = "lastName")
    var lastName: String = ""
)
