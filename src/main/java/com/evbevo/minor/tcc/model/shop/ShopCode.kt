/*
 * Lists the shop codes, each with a lowercase string value that toString returns and from maps
 * back to its constant.
 */
package com.evbevo.minor.tcc.model.shop

import app.menu.normalized

enum class ShopCode(
    val value: String
) {
    MEMBER("member"),
    SILVER("silver"),
    GOLD("gold"),
    MENU("menu");


    companion object {
        /**
         * Compares normalized() forms of each constant's value and the input, returning the first
         * match in declaration order, or null if none match.
         */
        fun from(value: String): ShopCode? {
            return values()
                .firstOrNull { code ->
                    code.value.normalized() == value.normalized()
                }
        }
    }


    override fun toString(): String {
        return value
    }

}
