/*
 * Delivers each Event's content to the callback at most once. The first call marks the event
 * handled and passes on its content. Later calls for the same event do nothing.
 */
package app.event;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An event observer for consuming events once
 */
public final class EventObserver<T> implements Observer {
    public final Function1<T, Unit> callback;

    public EventObserver(Function1<? super T, ?> callback){
        this.callback = (Function1<T, Unit>) callback;
    }
    @Override
    public void onChanged(Object data) {
        Event<T> event = (Event) data;
        // A null value from the LiveData is ignored without touching any event.
        if (event == null) return;
        T t;
        if (event.handled) {
            t = null;
        } else {
            event.handled = true;
            t = event.content;
        }

        T t2 = t;

        // Content that is null is still marked handled but is never passed to the callback.
        if (t2 != null) {
            callback.invoke(t2);
        }

    }

}
