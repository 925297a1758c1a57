/*
 * Adds to FormState a MediatorLiveData of string events that observes the inherited pinSource from
 * construction on, forwarding through a LiveDataSwitchObserver bound to this same mediator. As
 * with any MediatorLiveData, the source is observed only while resultLiveData itself has active
 * observers.
 */
package app.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import app.coupon.details.LiveDataSwitchObserver;
import app.event.Event;
import app.form.FormState;

public class MediatorViewModel extends FormState {
    public final MediatorLiveData<Event<String>> resultLiveData = new MediatorLiveData<>();

    public MediatorViewModel() {
        super(null, null, 3);
        resultLiveData.addSource(pinSource, new LiveDataSwitchObserver(resultLiveData, 8));
    }
}
