/*
 * Holds the details entered for registration; every field is mutable and starts null, so values
 * can be set one at a time.
 */
package com.evbevo.minor.tcc.model.register

import com.evbevo.minor.tcc.model.common.Gender
import org.threeten.bp.LocalDate

data class RegisterDetails(
    var firstName: String? = null,
    var lastName: String? = null,
    var gender: Gender? = null,
    var birthDate: LocalDate? = null,
    var email: String? = null,
    var isAcceptedNews: Boolean? = null,
)
