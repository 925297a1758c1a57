/*
 * Base for view models that run coroutines in viewModelScope on one of two injectable dispatchers
 * and publish alerts and loading state as LiveData. Subclasses may pass their own dispatchers; the
 * no-argument path falls back to the main and IO dispatchers.
 */
package app.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.event.Event;
import kotlinx.coroutines.BuildersKt;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.model.common.LoadingStatus;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends ViewModel {

  public final CoroutineDispatcher mainDispatcher;
  public final CoroutineDispatcher ioDispatcher;

  public final MutableLiveData<Event<Alert>> alerts = new MutableLiveData<>();
  public final MutableLiveData<LoadingStatus> loadingStatus = new MutableLiveData<>();

  // bit 0 of defaults selects the main dispatcher, bit 1 the IO dispatcher
  public BaseViewModel(CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher, int defaults) {
    // Example: defaults 3 sets both bits, so both arguments are ignored and may be null; defaults
    // 1 keeps the given IO dispatcher, which must then be non-null or the next constructor throws.
    this((defaults & 1) != 0 ? MainDispatcherLoader.dispatcher : mainDispatcher,
        (defaults & 2) != 0 ? Dispatchers.getIO() : ioDispatcher);
  }

  public BaseViewModel(CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher) {
    Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
    Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
    this.mainDispatcher = mainDispatcher;
    this.ioDispatcher = ioDispatcher;
  }

  public BaseViewModel() {
    this(null, null, 3);
  }

  /**
   * Coroutines started here or in launchOnMain begin at once under CoroutineStart.DEFAULT and are
   * cancelled when the ViewModel is cleared; the returned Job allows earlier cancellation.
   */
  public final Job launchOnIo(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
    return BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcher, CoroutineStart.DEFAULT, block);
  }

  public final Job launchOnMain(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
    return BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.mainDispatcher, CoroutineStart.DEFAULT, block);
  }
}
