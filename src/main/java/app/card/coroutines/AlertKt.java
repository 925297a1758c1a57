/*
 * Wraps an alert in a new Event and sets it on the given LiveData with setValue, which must run on
 * the main thread.
 */
package app.card.coroutines;

import androidx.lifecycle.MutableLiveData;

import app.event.Event;

import com.evbevo.minor.tcc.model.common.Alert;

public final class AlertKt {
    public static final void postAlert(Alert alert, MutableLiveData<Event<Alert>> mutableLiveData) {
        mutableLiveData.setValue(new Event(alert));
    }
}
