package com.evbevo.minor.tcc.model.agreement

import com.evbevo.minor.tcc.R
import date.CalendarDate
import json.NamedArg

/** Host class for agreement types and their contents. */
sealed class Agreement {

	/**
	 * Contents for a [Agreement].
	 *
	 * @param details Text to display.
	 * @param dateModify Date the [details] was last updated.
	 * @param version Version name.
	 */
	data class Content(
			@NamedArg(name = "details") var details: String,
			@NamedArg(name = "dateModify") var dateModify: CalendarDate? = null,
			@NamedArg(name = "version") var version: String? = null
	)

	/** Type of [Agreement]. */
	enum class Type constructor(
			val value: String,
			val titleStringRes: Int
	) {
		/** Terms and Conditions. */
		TERMS(value = "term", titleStringRes = R.string.txt_agreement_terms_title),

		/** Privacy. */
		PRIVACY(value = "policy", titleStringRes = R.string.txt_agreement_privacy_title);

		/**
		 * Returns the wire value ("term" or "policy"), not the constant name, so string
		 * interpolation or serialization that calls toString sends the value the API expects.
		 */
		override fun toString() = value
	}
}
