/*
 * Mutable holder of a member's name, gender, email and accept flag, with every field nullable and
 * defaulting to null.
 */
package com.evbevo.minor.tcc.mvvm.service.models

import com.evbevo.minor.tcc.model.common.Gender

data class MemberDetails(
    var firstName: String? = null,
    var lastName: String? = null,
    var gender: Gender? = null,
    var email: String? = null,
    var accept: Boolean? = null
)
