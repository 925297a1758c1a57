package app.util

import androidx.lifecycle.MutableLiveData

/** Gives the live data its value at once (on the main thread). */
fun <T> MutableLiveData<T>.loadValue(value: T) {
    // setValue, not postValue: it throws off the main thread and notifies observers before it
    // returns.
    this.value = value
}
