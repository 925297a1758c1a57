/*
 * Holds the observable state of a countdown screen: remaining-time text, status and detail text, a
 * finished flag, a one-shot result event, and a barcode format with a set flag and its negation.
 * startCountdown turns the gap between two date-times into milliseconds and runs a TickingTimer
 * with a 1000 ms interval. The timer's TickDisplayAction writes the time text, and its
 * FinishAction marks the run finished and expired. hasStatus and barcodeFormatUnset are mapped
 * from status and barcodeFormatSet, so they follow their sources.
 */
package app.countdown;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.zxing.BarcodeFormat;

import app.base.BaseViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import org.threeten.bp.LocalDateTime;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.event.Event;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import org.threeten.bp.temporal.ChronoUnit;

import timer.TickingTimer;

public abstract class CountdownViewModel extends BaseViewModel {
    public final MutableLiveData<BarcodeFormat> barcodeFormat;
    public final MutableLiveData<Boolean> barcodeFormatSet;
    public final LiveData<Boolean> barcodeFormatUnset;
    public final MutableLiveData<String> detail;
    public final MutableLiveData<Boolean> finished;
    public final LiveData<Boolean> hasStatus;
    public final MutableLiveData<Event<Unit>> result;
    public final MutableLiveData<String> status;
    public final MutableLiveData<String> time;
    /**
     * Replaced on each startCountdown call that gets two non-null dates; the previous timer is
     * cancelled first so it is not left running alongside the new one.
     */
    public TickingTimer timer;

    public CountdownViewModel() {
        this(MainDispatcherLoader.dispatcher, Dispatchers.getIO());
    }

    public CountdownViewModel(CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher) {
        super(mainDispatcher, ioDispatcher);
        this.status = new MutableLiveData<>();
        // True only for a non-null, non-empty status: "" maps to false and "EXPIRED" maps to true.
        this.hasStatus = Transformations.map(this.status, new IsNonEmpty<>());
        this.detail = new MutableLiveData<>();
        this.finished = new MutableLiveData<>();
        this.result = new MutableLiveData<>();
        MutableLiveData<BarcodeFormat> liveData = new MutableLiveData<>();
        // The format starts as CODE_128 and barcodeFormatSet starts false, so barcodeFormatUnset
        // starts true.
        liveData.setValue(BarcodeFormat.CODE_128);
        this.barcodeFormat = liveData;
        MutableLiveData<Boolean> liveData2 = new MutableLiveData<>();
        liveData2.setValue(Boolean.FALSE);
        this.barcodeFormatSet = liveData2;
        this.barcodeFormatUnset = Transformations.map(this.barcodeFormatSet, new Negate<>());
        this.time = new MutableLiveData<>();
    }

    public final void startCountdown(LocalDateTime calendarDate, LocalDateTime calendarDate2) {
        // If either date is null the call does nothing, and any running timer keeps going.
        if ((calendarDate2 != null) && (calendarDate != null)) {
            // Positive when calendarDate2 is later: 10:00:00 to 10:01:30 gives 90000 ms.
            long until = calendarDate.until(calendarDate2, ChronoUnit.MILLIS);
            TickingTimer tickingTimer = this.timer;
            if (tickingTimer != null) {
                tickingTimer.cancel();
            }
            this.timer = new TickingTimer(until, 1000L, new TickDisplayAction(this), new FinishAction(this));
            // Reset before starting so observers of the new run see false until FinishAction sets
            // it to true.
            this.finished.setValue(Boolean.FALSE);
            TickingTimer tickingTimer2 = this.timer;
            if (tickingTimer2 != null) {
                tickingTimer2.cancel();
                // Restart from the full duration.
                tickingTimer2.millisRemaining = tickingTimer2.millisInFuture;
            }
            TickingTimer tickingTimer3 = this.timer;
            if (tickingTimer3 != null) {
                tickingTimer3.start();
            }
        }
    }

    public final void publishStatus(String str, String str2) {
        // A null status skips both updates, so detail keeps its old value; a null detail is stored
        // as given.
        if (str != null) {
            this.status.setValue(str);
            this.detail.setValue(str2);
        }
    }
}
