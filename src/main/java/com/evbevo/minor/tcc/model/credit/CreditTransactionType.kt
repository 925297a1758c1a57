package com.evbevo.minor.tcc.model.credit

import app.menu.normalized

/**
 * Each entry pairs the wire string with whether its amount counts as a credit or a debit.
 */
enum class CreditTransactionType (
    val value: String,
    val type: ValueType
) {
    EARN("Earn", ValueType.POSITIVE),
    CREDIT_TOP_UP("CreditTopup", ValueType.POSITIVE),
    CREDIT_ADJUST_TOP_UP("CreditAdjustTopup", ValueType.POSITIVE),
    CREDIT_COMPENSATION("CreditCompensation", ValueType.POSITIVE),

    VOID("Void", ValueType.NEGATIVE),
    CHANGE_TIER("ChangeTier", ValueType.NEGATIVE),
    CREDIT_USAGE("CreditUsage", ValueType.NEGATIVE),
    CREDIT_ADJUST_USAGE("CreditAdjustUsage", ValueType.NEGATIVE);

    enum class ValueType {
        POSITIVE, NEGATIVE
    }

    companion object {
        /**
         * Gets the [CreditTransactionType].
         *
         * @param value The [String] value.
         */
        fun from(
            value: String
        ): CreditTransactionType? {
            // Both sides are normalized before comparing, so the match depends on what normalized
            // folds; unknown strings yield null.
            return CreditTransactionType.values().firstOrNull {
                it.value.normalized() == value.normalized()
            }
        }
    }

    /**
     * Gets whether the [CreditTransactionType] is [ValueType.POSITIVE].
     */
    fun isPositiveValue(): Boolean {
        return type == ValueType.POSITIVE
    }

    /**
     * Returns the wire string, so string interpolation produces the value rather than the constant
     * name.
     */
    override fun toString(): String {
        return value
    }
}
