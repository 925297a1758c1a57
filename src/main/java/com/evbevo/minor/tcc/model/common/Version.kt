package com.evbevo.minor.tcc.model.common

import ze.q_2

/**
 * Every field defaults to null, so Version() can be built with no arguments; versions stay plain
 * strings.
 */
data class Version(
    @q_2(name = "currentVersion")
    val currentVersion: String? = null,

    @q_2(name = "minimumVersion")
    val minimumVersion: String? = null,

    @q_2(name = "link")
    val link: String? = null,

    @q_2(name = "serverTime")
    val serverTime: String? = null,
)
