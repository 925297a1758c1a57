package app.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.event.Event
import kotlinx.coroutines.CoroutineDispatcher

/**
 * State of the six-digit PIN view (layout app_pin_view): the hidden input holds the typed PIN in
 * pinSource (two-way) and each box shows one of its digits.
 */
open class FormState : BaseViewModel {

    constructor(mainDispatcher: CoroutineDispatcher?, ioDispatcher: CoroutineDispatcher?, defaults: Int) :
            super(mainDispatcher, ioDispatcher, defaults)

    constructor(mainDispatcher: CoroutineDispatcher, ioDispatcher: CoroutineDispatcher) :
            super(mainDispatcher, ioDispatcher)

    @JvmField
    val pinSource = MutableLiveData<String>()

    /**
     * Each box shows one character of the PIN, and a null or short PIN leaves the later boxes
     * null. For example, "123" fills boxes 1 to 3 and empties 4 to 6.
     */
    @JvmField val digit1: LiveData<String?> = pinSource.map { it?.getOrNull(0)?.toString() }
    @JvmField val digit2: LiveData<String?> = pinSource.map { it?.getOrNull(1)?.toString() }
    @JvmField val digit3: LiveData<String?> = pinSource.map { it?.getOrNull(2)?.toString() }
    @JvmField val digit4: LiveData<String?> = pinSource.map { it?.getOrNull(3)?.toString() }
    @JvmField val digit5: LiveData<String?> = pinSource.map { it?.getOrNull(4)?.toString() }
    @JvmField val digit6: LiveData<String?> = pinSource.map { it?.getOrNull(5)?.toString() }

    /**
     * A tap on the PIN view asks the screen to show the keyboard for the hidden input.
     */
    @JvmField
    val keyboardEvent = MutableLiveData<Event<Unit>>()

    fun onPinClick() {
        // A new Event is set on every tap, so repeated taps are never the same value.
        keyboardEvent.value = Event(Unit)
    }

    /**
     * Long press clears the typed PIN, so the boxes empty and entry starts again.
     */
    fun release() {
        // Empty rather than null: every digit maps to null and all six boxes empty.
        pinSource.value = ""
    }
}
