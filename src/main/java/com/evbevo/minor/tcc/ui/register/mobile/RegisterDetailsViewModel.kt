/*
 * Form state for the details screen. It has five value fields with matching validity flags,
 * written back by two-way binding, plus two consent flags. isSubmitEnable is recomputed through
 * ViewModelObserver whenever any of six flags changes. handleRegisterClicked packs the current
 * values into a RegisterDetails and publishes it as an Event.
 */
package com.evbevo.minor.tcc.ui.register.mobile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.card.coroutines.ViewModelObserver
import app.base.BaseViewModel
import app.event.Event
import com.evbevo.minor.tcc.model.common.Gender
import com.evbevo.minor.tcc.model.register.RegisterDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.threeten.bp.LocalDate

/**
 * Registration details form. Inputs write their text and validity back (two-way); submit is
 * enabled once every field is valid and the terms are accepted.
 */
@HiltViewModel
class RegisterDetailsViewModel @Inject constructor() : BaseViewModel() {

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val birthDate = MutableLiveData<LocalDate>()
    val gender = MutableLiveData<Gender>()

    /**
     * Kotlin would otherwise compile these getters as isFirstNameValid() and so on; the annotation
     * fixes each JVM getter name to getIsX().
     */
    @get:JvmName("getIsFirstNameValid") val isFirstNameValid = MutableLiveData(false)
    @get:JvmName("getIsLastNameValid") val isLastNameValid = MutableLiveData(false)
    @get:JvmName("getIsEmailValid") val isEmailValid = MutableLiveData(false)
    @get:JvmName("getIsBirthDateValid") val isBirthDateValid = MutableLiveData(false)
    @get:JvmName("getIsGenderValid") val isGenderValid = MutableLiveData(false)
    @get:JvmName("getIsTermsAccepted") val isTermsAccepted = MutableLiveData(false)
    @get:JvmName("getIsMarketingAccepted") val isMarketingAccepted = MutableLiveData(false)

    /**
     * Marketing consent is not among the sources, so ticking it never changes whether submit is
     * enabled. Every source uses the same observer type, which is given both the mediator and this
     * view model.
     */
    val isSubmitEnable = MediatorLiveData<Boolean>().apply {
        val fields = listOf(isFirstNameValid, isLastNameValid, isEmailValid, isBirthDateValid, isGenderValid, isTermsAccepted)
        fields.forEach { field -> addSource(field, ViewModelObserver(this, this@RegisterDetailsViewModel)) }
    }

    /**
     * The entered details, handed to the register view model before the PIN steps.
     */
    val registerEvent = MutableLiveData<Event<RegisterDetails>>()

    /**
     * Values are read as they stand at click time and are null for any field never set; validity
     * is not checked again here.
     */
    fun handleRegisterClicked() {
        registerEvent.value = Event(
            RegisterDetails(
                firstName.value, lastName.value, gender.value, birthDate.value, email.value,
                isMarketingAccepted.value
            )
        )
    }
}
