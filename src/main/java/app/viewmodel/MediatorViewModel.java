package app.viewmodel;

import androidx.lifecycle.a0_2;

import app.coupon.details.LiveDataSwitchObserver;
import app.event.Event;
import form.FormState;

/**
 * Exposes resultLiveData, which is fed from the inherited source through LiveDataSwitchObserver.
 */
public class MediatorViewModel extends FormState {
    public final a0_2<Event<String>> resultLiveData = new a0_2<>();

    public MediatorViewModel() {
        super(null, null, 3);
        resultLiveData.m(source, new LiveDataSwitchObserver(resultLiveData, 8));
    }
}
