/*
 * One onboarding item; hasImage is false when imgUrl is null or empty.
 */
package com.evbevo.minor.tcc.model.onboarding

data class OnBoarding(
    val id: Int? = 0,
    val text: String? = null,
    val imgUrl: String? = null
){
    fun hasImage() = !imgUrl.isNullOrEmpty()

}
