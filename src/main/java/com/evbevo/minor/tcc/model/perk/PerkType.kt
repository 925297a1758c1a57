/*
 * Lists the perk kinds, each with a raw string value that from() matches against; toString() shows
 * display text instead of the constant name.
 */
package com.evbevo.minor.tcc.model.perk

import app.menu.normalized
import strings.toDisplayText

enum class PerkType(val value: String) {

    ALL("all"),
    PERSONAL("personal");

    override fun toString() = value.toDisplayText()

    companion object {

        // Returns the first entry whose value equals the argument once both pass through
        // normalized(), or null when none does.
        fun from(value: String): PerkType? {
            for (entry in values()) {
                if (entry.value.normalized() == value.normalized()) {
                    return entry
                }
            }
            return null
        }
    }

}
