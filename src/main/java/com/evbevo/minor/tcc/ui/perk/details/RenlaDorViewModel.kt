/*
 * Loads one perk's details and turns them into ready-to-bind display values. initDetails fetches a
 * RenlaDor on the IO dispatcher using the session token and posts it to renlaDorData. Each derived
 * LiveData maps that single value to an image, colour or text, falling back to a drawable or null
 * when a field is empty. The token is kept current in init from groupTokenFlow. onActionClick
 * reads the loaded value and emits its forward link as a one-shot event.
 */
package com.evbevo.minor.tcc.ui.perk.details

import android.graphics.Color
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.data.api.WalletService2
import app.base.BaseViewModel
import app.base.launchOnIo
import app.base.launchOnUi
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.perk.PerkType
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.perk.RenlaDor
import app.event.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import app.session.SessionStore

class RenlaDorViewModel(
    private val sessionRepository: SessionStore,
    private val memberRepository: WalletService2,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
) : BaseViewModel(
    mainDispatcher,
    ioDispatcher,
) {

    /**
     * This stays empty until a successful load posts a value, so no derived LiveData emits before
     * then.
     */
    val renlaDorData = MutableLiveData<RenlaDor>()

    /**
     * Every mapper below derives from renlaDorData, so posting one RenlaDor refreshes all of
     * them together.
     */
    val hasDetails: LiveData<Boolean> =
        Transformations.map( renlaDorData, HasDetailsMapper() )

    /**
     * The type is Any because the value is either a drawable resource id (Int) or the image string
     * from the details.
     */
    val primaryImage: LiveData<Any> =
        Transformations.map( renlaDorData, PrimaryImageMapper() )

    val secondaryImage: LiveData<Any> =
        Transformations.map( renlaDorData, SecondaryImageMapper() )

    val backgroundColor: LiveData<Int> =
        Transformations.map( renlaDorData, BackgroundColorMapper() )

    val titleMessageColor: LiveData<Int> =
        Transformations.map( renlaDorData, TitleMessageColorMapper() )

    val rewardMessageColor: LiveData<Int> =
        Transformations.map( renlaDorData, RewardMessageColorMapper() )

    val buttonText: LiveData<String> =
        Transformations.map( renlaDorData, ButtonTextMapper() )

    val buttonColor: LiveData<Int> =
        Transformations.map( renlaDorData, ButtonColorMapper() )

    val buttonTextColor: LiveData<Int> =
        Transformations.map( renlaDorData, ButtonTextColorMapper() )

    /**
     * The link is wrapped in an Event so an observer can tell a new click from a redelivered
     * value.
     */
    val messageEvents = MutableLiveData<Event<String>>()

    /**
     * This is null until groupTokenFlow emits. It is written on the UI dispatcher and read from
     * the IO coroutine in initDetails.
     */
    private var sessionId: String? = null

    init {
        // Sample details; the instance is not used.
        RenlaDor(
            backgroundColor = "#DDF1F0",
            titleMessage = "Happy Birthday, Alex Wish you the best!",
            detailMessage = "50% Off Coupon",
            rewardMessage = "Congratulation! you\u2019ve receive a",
            buttonText = "Go to my coupon",
            buttonColor = "#FDD835",
            buttonTextColor = "#D50000",
        )

        // collect suspends while the flow is active, so each new token replaces sessionId for as
        // long as this coroutine runs.
        launchOnUi {
            sessionRepository.groupTokenFlow.collect { value ->
                sessionId = value
            }
        }
    }

    /** Loads the perk's details; the screen passes the perk's id and type from its arguments. */
    fun initDetails(perkId: Int?, perkType: PerkType?) {
        // A missing id or type skips the load, and renlaDorData keeps whatever it held.
        if (perkId == null || perkType == null) return
        launchOnIo {
            // The collected token is preferred, then the store's current token. If both are null
            // the load is silently dropped.
            val id = sessionId ?: sessionRepository.token ?: return@launchOnIo
            // postValue is needed because this runs off the main thread. A Success with null data
            // posts nothing, and result types other than Success and Error are ignored.
            when (val result = memberRepository.getRenlaDor(id, perkId, perkType)) {
                is Result.Success -> result.data?.let { renlaDorData.postValue(it) }
                is Result.Error -> alerts.postValue(Event(AlertMapper.toAlert(result)))
                else -> {}
            }
        }
    }

    /** The action button hands the perk's link (a `tcc://` link) to the screen. */
    fun onActionClick() {
        // Before any details are loaded, value is null, so a click does nothing. The same happens
        // when the details carry no link.
        renlaDorData.value?.forwardLinkCommand?.let { messageEvents.value = Event(it) }
    }

    /**
     * Any emitted RenlaDor counts as having details; before the first value hasDetails emits
     * nothing.
     */
    private class HasDetailsMapper : Function<RenlaDor, Boolean> {
        override fun apply( input: RenlaDor ): Boolean {
            return true
        }
    }

    private class PrimaryImageMapper : Function<RenlaDor, Any> {
        override fun apply( input: RenlaDor ): Any {
            return when {
                // Both null and "" fall back to the bundled drawable, so the view always gets
                // something to show.
                input.imagePrimary.isNullOrEmpty() -> R.drawable.img_coffee_hug
                else -> input.imagePrimary as Any
            }
        }
    }

    private class SecondaryImageMapper : Function<RenlaDor, Any> {
        override fun apply( input: RenlaDor ): Any {
            return when {
                input.imageSecondary.isNullOrEmpty() -> R.drawable.img_perk_secondary
                else -> input.imageSecondary as Any
            }
        }
    }

    private class BackgroundColorMapper : Function<RenlaDor, Int> {
        /**
         * Color.parseColor turns "#DDF1F0" into the opaque value 0xFFDDF1F0. A malformed string
         * makes it throw IllegalArgumentException inside the mapping.
         */
        override fun apply( input: RenlaDor ): Int? {
            return when {
                // An absent or empty colour maps to null, which leaves the observer to keep its
                // own default.
                input.backgroundColor.isNullOrEmpty() -> null
                else -> Color.parseColor( input.backgroundColor )
            }
        }
    }

    private class TitleMessageColorMapper : Function<RenlaDor, Int> {
        override fun apply( input: RenlaDor ): Int? {
            return when {
                input.titleMessageColor.isNullOrEmpty() -> null
                else -> Color.parseColor( input.titleMessageColor )
            }
        }
    }

    private class RewardMessageColorMapper : Function<RenlaDor, Int> {
        override fun apply( input: RenlaDor ): Int? {
            return when {
                input.rewardMessageColor.isNullOrEmpty() -> null
                else -> Color.parseColor( input.rewardMessageColor )
            }
        }
    }

    private class ButtonTextMapper : Function<RenlaDor, String> {
        /**
         * An empty button text maps to null rather than "", the same as an absent one.
         */
        override fun apply( input: RenlaDor ): String? {
            return when {
                input.buttonText.isNullOrEmpty() -> null
                else -> input.buttonText as String
            }
        }
    }

    private class ButtonColorMapper : Function<RenlaDor, Int> {
        override fun apply( input: RenlaDor ): Int? {
            return when {
                input.buttonColor.isNullOrEmpty() -> null
                else -> Color.parseColor( input.buttonColor )
            }
        }
    }

    private class ButtonTextColorMapper : Function<RenlaDor, Int> {
        override fun apply( input: RenlaDor ): Int? {
            return when {
                input.buttonTextColor.isNullOrEmpty() -> null
                else -> Color.parseColor( input.buttonTextColor )
            }
        }
    }
}
