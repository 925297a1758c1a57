/*
 * Backs the More screen. Most fields are Event-wrapped LiveData, one for each destination or
 * action the screen can trigger, plus flags for loading, notifications, PIN and biometric state.
 * Construction starts three IO coroutines: two collectors, and one that reads isSyncing from the
 * session store. That result sets needsPinSetup to its negation and is then published on the main
 * dispatcher as biometricEnabled, which in turn feeds pinStatus through its mediator source.
 */
package com.evbevo.minor.tcc.ui.main.more

import androidx.lifecycle.MediatorLiveData
import app.card.coroutines.ViewModelObserver
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchOnIo
import app.data.api.WalletService2
import app.event.Event
import more.notificationCollector
import more.profileImageCollector
import more.ProfileImageCache
import app.repo.ProfileRepository
import app.session.SessionStore
import com.evbevo.minor.tcc.model.agreement.Agreement
import com.evbevo.minor.tcc.model.pin.PINPendingAction
import com.evbevo.minor.tcc.mvvm.service.models.editprofile.GetImageProfileModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MoreViewModel(
    val sessionRepository: SessionStore,
    val memberRepository: WalletService2,
    @JvmField val profileRepository: ProfileRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    var userName: String? = null

    /** The group token that the profile image request is made with (ProfileImageCollector). */
    var profileImage: String? = null
    val profileCache = ProfileImageCache(sessionRepository)
    /**
     * Stays false until the init coroutine has read isSyncing. It is written from that IO
     * coroutine without a dispatcher switch.
     */
    var needsPinSetup: Boolean = false

    val profileImageUpdate = MutableLiveData<Event<GetImageProfileModel>>()
    val logoutRequested = MutableLiveData<Boolean>()

    val deleteAccountState = MutableLiveData<Event<Unit>>()
    val changePasswordState = MutableLiveData<Event<Unit>>()
    val editProfileState = MutableLiveData<Event<Unit>>()
    val privacyState = MutableLiveData<Event<Unit>>()
    val termsState = MutableLiveData<Event<Unit>>()
    val supportState = MutableLiveData<Event<Unit>>()
    val rateAppState = MutableLiveData<Event<Unit>>()
    val shareState = MutableLiveData<Event<Unit>>()
    val faqState = MutableLiveData<Event<Unit>>()
    val agreementState = MutableLiveData<Event<Agreement.Type>>()
    val signOutState = MutableLiveData<Event<Unit>>()
    /** The More screen's other destinations (MoreFragment). */
    val menu = MutableLiveData<Event<Unit>>()
    val cardManage = MutableLiveData<Event<Unit>>()
    val walletTransfer = MutableLiveData<Event<Unit>>()
    val languageSetting = MutableLiveData<Event<Unit>>()
    val store = MutableLiveData<Event<Unit>>()
    @JvmField val biometricChangeEvent = MutableLiveData<Event<Unit>>()
    @JvmField val changeMpinEvent = MutableLiveData<Event<Unit>>()
    @JvmField val contentEvent = MutableLiveData<Event<Unit>>()
    @JvmField val updateMobileEvent = MutableLiveData<Event<Unit>>()
    @JvmField val changeMpinTapEvent = MutableLiveData<Event<Unit>>()
    @JvmField val biometricTapEvent = MutableLiveData<Event<Unit>>()
    @JvmField val aboutEvent = MutableLiveData<Event<Unit>>()
    @JvmField val notificationEnabled = MutableLiveData<Boolean>()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField var biometricSwitchTouched = false

    /**
     * Both start at false, so observers see a defined value before the init coroutine overwrites
     * biometricEnabled.
     */
    val pinEnabled = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val biometricEnabled = MutableLiveData<Boolean>().apply { value = false }
    /**
     * biometricEnabled is the only source, so each of its values is passed to a ViewModelObserver
     * built from this view model and this mediator. That includes the initial false and the value
     * set in init. As with any MediatorLiveData, the source is only followed while pinStatus has
     * an active observer.
     */
    val pinStatus = MediatorLiveData<Event<PINPendingAction?>>().apply {
        this.addSource(biometricEnabled, ViewModelObserver(this@MoreViewModel, this))
    }

    /**
     * Runs after every property initializer above it, so biometricEnabled and pinStatus already
     * exist when the third coroutine writes to them.
     */
    init {
        launchOnIo { profileImageCollector() }
        launchOnIo { notificationCollector() }
        launchOnIo {
            // A true result gives needsPinSetup false and biometricEnabled true. A false result
            // gives needsPinSetup true and biometricEnabled false.
            val hasPin = sessionRepository.isSyncing()
            this@MoreViewModel.needsPinSetup = !hasPin
            // LiveData value must be set on the main thread, hence the switch.
            withContext(mainDispatcher) { this@MoreViewModel.biometricEnabled.value = hasPin }
        }
    }
}
