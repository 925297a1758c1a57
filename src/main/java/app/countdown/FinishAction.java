/*
 * Finish callback handed to the countdown's TickingTimer. It marks the view model finished, sets
 * status to "EXPIRED", posts a new one-shot result Event and sets the time text to zero.
 */
package app.countdown;

import app.event.Event;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final CountdownViewModel viewModel;

    public FinishAction(CountdownViewModel countdownViewModel) {
        super(0);
        this.viewModel = countdownViewModel;
    }

    @Override
    public Unit invoke() {
        // LiveData.setValue must run on the main thread, so this callback has to be invoked there.
        this.viewModel.finished.setValue(Boolean.TRUE);
        this.viewModel.status.setValue("EXPIRED");
        this.viewModel.result.setValue(new Event<>(Unit.INSTANCE));
        this.viewModel.time.setValue("00:00:00");
        return Unit.INSTANCE;
    }
}
