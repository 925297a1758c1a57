/*
 * Maps a gender between its numeric code, its one-letter string and its localized name, falling
 * back to NONE for any value that has no match.
 */
package com.evbevo.minor.tcc.model.common

import android.content.Context
import com.evbevo.minor.tcc.R

enum class Gender(
    val value: Int,
    val valueString: String,
    val nameRes: Int
) {
    MALE(
        value = 0,
        valueString = "M",
        nameRes = R.string.gender_male
    ),
    FEMALE(
        value = 1,
        valueString = "F",
        nameRes = R.string.gender_female
    ),
    NONE(
        value = 2,
        valueString = "-",
        nameRes = R.string.gender_none
    );

    companion object {
        /**
         * A null or unknown code, such as 5, matches no entry and yields NONE.
         */
        fun from(value: Int?): Gender = values().firstOrNull { it.value == value } ?: NONE
        fun from(value: String): Gender =
            values().firstOrNull { it.valueString == value } ?: NONE

        /**
         * Names follow declaration order, so each entry's list index equals its value.
         */
        fun getLocalizedNames(context: Context): List<String> =
            values().map { context.resources.getString(it.nameRes) }
    }

    override fun toString() = valueString
}
