/*
 * Maps each PIN operation to a string value; from looks one up by exact match, otherwise null.
 */
package com.evbevo.minor.tcc.model.pin

enum class PINAction(val value: String) {
    VERIFY("Verify"),
    CHANGE("Change");

    companion object {
        fun from(value: String): PINAction? {
            PINAction.values().forEach {
                if (it.value == value) return it
            }
            return null
        }
    }
}
