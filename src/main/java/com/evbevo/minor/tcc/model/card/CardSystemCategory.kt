package com.evbevo.minor.tcc.model.card

import app.menu.normalized

enum class CardSystemCategory(val value: String) {
    PHYSICAL("PhysicalCard"),
    VIRTUAL("VirtualCard");

    companion object {
        // Both sides are normalized before comparing; null when nothing matches.
        fun from(value: String): CardSystemCategory? =
            CardSystemCategory.values().firstOrNull { it.value.normalized() == value.normalized() }
    }

    /**
     * Returns the wire value such as "PhysicalCard", not the constant name, so valueOf cannot
     * parse it back.
     */
    override fun toString(): String {
        return value
    }
}
