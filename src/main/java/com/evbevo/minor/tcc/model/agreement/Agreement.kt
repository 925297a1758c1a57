package com.evbevo.minor.tcc.model.agreement

import com.evbevo.minor.tcc.R
import org.threeten.bp.LocalDateTime
import com.squareup.moshi.Json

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
			@Json(name = "details") var details: String,
			@Json(name = "dateModify") var dateModify: LocalDateTime? = null,
			@Json(name = "version") var version: String? = null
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
