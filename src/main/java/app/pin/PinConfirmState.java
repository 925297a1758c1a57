/*
 * Confirms a re-entered PIN against the value held in pinSource and reports the result through
 * LiveData. A match emits the PIN as a one-shot Event in pinValue. A mismatch puts an error string
 * resource into errorMessage, and hasError shows whether any error is set. setupState is a
 * mediator that follows changes to pinSource through a ViewModelObserver.
 */
package app.pin;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.event.Event;

import kotlin.jvm.internal.Intrinsics;

import com.evbevo.minor.tcc.R;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.form.FormState;

import androidx.arch.core.util.Function;

import app.card.coroutines.ViewModelObserver;

public class PinConfirmState extends FormState {

  public final MediatorLiveData<Event<Unit>> setupState;
  public final MutableLiveData<Event<String>> pinValue;
  public final MutableLiveData<Object> errorMessage;
  public final LiveData<Boolean> hasError;

  public final void verifyPin(String pin) {
    // A null PIN, or no value yet in pinSource, leaves every state unchanged.
    if (pin == null) return;

    String value = pinSource.getValue();
    if (value != null) {
      if (Intrinsics.areEqual(value, pin)) {
        pinValue.setValue(new Event<>(pin));
      } else {
        // Stores the string resource id rather than the text, so observers must resolve it to a
        // message.
        errorMessage.setValue(R.string.error_pin_not_match);
      }
    }
  }

  public PinConfirmState() {
    this(MainDispatcherLoader.dispatcher, Dispatchers.getIO());
  }

  public static final class NonNullMapper<I, O> implements Function {
    @Override
    public final Object apply(Object object) {
      // Gives true for any non-null input, which turns errorMessage into a has-error flag. For
      // example, a resource id gives true and null gives false.
      return object != null;
    }
  }

  public PinConfirmState(CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher) {
    super(mainDispatcher, ioDispatcher);
    Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
    Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");

    MediatorLiveData<Event<Unit>> mediator = new MediatorLiveData<>();
    mediator.addSource(pinSource, new ViewModelObserver(this, mediator));
    setupState = mediator;

    pinValue = new MutableLiveData<>();
    errorMessage = new MutableLiveData<>();
    hasError = Transformations.map((LiveData) errorMessage, (Function) new NonNullMapper<Object, Object>());
  }
}
