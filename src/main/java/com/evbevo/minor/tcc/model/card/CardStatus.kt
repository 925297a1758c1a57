package com.evbevo.minor.tcc.model.card

import app.menu.normalized

enum class CardStatus(val value: String) {
    ACTIVE("Active"),
    INACTIVE("Inactive");

    companion object {
        // Both sides are normalized before comparing; null when nothing matches.
        fun from(value: String): CardStatus? {
            return CardStatus.values().firstOrNull { it.value.normalized() == value.normalized() }
        }
    }

    /**
     * toString returns the wire value, so string templates print "Active", not the enum name.
     */
    override fun toString(): String {
        return value
    }
}
