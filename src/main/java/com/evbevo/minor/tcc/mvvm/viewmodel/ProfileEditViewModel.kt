/*
 * Backs the profile edit form. It loads the current member from WalletService2, copies the account
 * fields and consent flags into LiveData for the form, and keeps a snapshot of the loaded values
 * in editedDetails. hasChanges compares that snapshot with the current form values. canSubmit is a
 * mediator fed by the consent flags, acceptAll and isSaving through ViewModelObserver. On creation
 * it also shows any cached message from ProfileRepository.
 */
package com.evbevo.minor.tcc.mvvm.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.card.coroutines.ViewModelObserver
import org.threeten.bp.LocalDate
import app.data.api.WalletService2
import app.event.Event
import app.network.error.AppExtensionsKt
import app.repo.ProfileRepository
import app.session.SessionStore
import com.evbevo.minor.tcc.model.common.Empty
import com.evbevo.minor.tcc.model.common.Gender
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.consent.Consent
import com.evbevo.minor.tcc.mvvm.service.models.MemberDetails
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher

class ProfileEditViewModel(
	val sessionRepository: SessionStore,
    val profileRepository: ProfileRepository,
    val memberRepository: WalletService2,
	ioDispatcher: CoroutineDispatcher,
	mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

	companion object {
		/**
		 * Looks up the cached value for the key, using 0 when none or null is given. If one
		 * exists, it posts it once as an Event to messageResult and clears pendingMessage, which
		 * empties imagePath. If nothing is cached, nothing changes.
		 */
		fun loadMessage(model: ProfileEditViewModel, integer: Int? = 0) {
			val m = model.profileRepository.getCachedValue(integer ?: 0)
			if (m != null) {
				model.messageResult.value = Event(m)
				model.pendingMessage = ""
			}
		}
	}

	private val editedDetails = MemberDetails()
	var consent = Consent()
	/**
	 * pendingMessage has no storage of its own, so reading or writing it goes through imagePath.
	 */
	var pendingMessage: String get() = imagePath; set(value) { imagePath = value }

	/** The cropped photo's file path (pendingMessage) and whether it differs from the saved one (isSaving), as ProfileEditCallbacks names them. */
	@JvmField var imagePath = ""

	var isSaving = MutableLiveData<Boolean>()
	/**
	 * imageChanged is the same LiveData object as isSaving, so a value set through either name is
	 * seen through both.
	 */
	@JvmField val imageChanged = isSaving
	val messageResult = MutableLiveData<Event<String>>()
	val saveResult = MutableLiveData<Result<Empty>>()
	val deleteResult = MutableLiveData<Result<Empty>>()

	val firstName = MutableLiveData<String>()
	val lastName = MutableLiveData<String>()
	val gender = MutableLiveData<Gender?>()
	val birthDate = MutableLiveData<LocalDate?>()

	val email = MutableLiveData<String>()
	val acceptAll = MutableLiveData<Boolean?>()
	/**
	 * Each consent flag starts at false, while acceptAll starts with no value.
	 */
	val postConsent = MutableLiveData<Boolean>().apply { value = false }
	val smsConsent = MutableLiveData<Boolean>().apply { value = false }
	val notificationConsent = MutableLiveData<Boolean>().apply { value = false }
	val emailConsent = MutableLiveData<Boolean>().apply { value = false }
	val termsAccepted = MutableLiveData<Boolean>().apply { value = false }

	val canSubmit = MediatorLiveData<Boolean>()

	init {
		// The lambda wraps canSubmit and this view model in a ViewModelObserver and passes it the
		// changed value.
		AppExtensionsKt.observeAll(canSubmit,
			{
				ViewModelObserver(canSubmit, this).onChanged(it)
			},
			postConsent,
			smsConsent,
			notificationConsent,
			emailConsent,
			termsAccepted,
			acceptAll,
			isSaving
		)

		// canSubmit starts false before any source has changed.
		canSubmit.value = false

		loadMessage(this)
	}

	/**
	 * Builds MemberDetails from the current form values, serialises it and the loaded snapshot
	 * with Gson, and counts any difference in the two JSON strings as a change. For example, if
	 * the loaded first name was Ann and the field now holds Anna, the JSON differs and it returns
	 * true. birthDate is set on neither object, so an edit to it alone returns false.
	 */
	fun hasChanges(): Boolean {
		val details = MemberDetails(
			firstName = firstName.value,
			lastName = lastName.value,
			gender = gender.value,
			email = email.value,
			accept = acceptAll.value
		)

		val before = Gson().toJson(editedDetails, MemberDetails::class.java)
		val after = Gson().toJson(details, MemberDetails::class.java)

		return before != after
	}

	val memberDetailsResult = MutableLiveData<Event<MemberDetails>>()

	/**
	 * The map runs on each member emission, writing the form fields and the snapshot from the same
	 * values. It runs only while memberDetailsLive has an active observer, because asLiveData
	 * collects the flow only then.
	 */
	val memberDetailsLive =
		memberRepository.getCurrentMember()
			.asLiveData(ioDispatcher)
			.map { member ->
				firstName.value = member.account?.firstName
				lastName.value = member.account?.lastName
				gender.value = member.account?.gender
				birthDate.value = member.account?.birthDate
				email.value = member.account?.email ?: ""
				// True only when consent is present and all four of email, post, sms and
				// notification are exactly true, so a null flag counts as false.
				acceptAll.value =
					member.consent != null && member.consent.email == true && member.consent.post == true && member.consent.sms == true && member.consent.notification == true

				editedDetails.firstName = member.account?.firstName
				editedDetails.lastName = member.account?.lastName
				editedDetails.gender = member.account?.gender
				editedDetails.email = member.account?.email ?: ""
				editedDetails.accept = acceptAll.value

				editedDetails
			}
			.distinctUntilChanged()

}
