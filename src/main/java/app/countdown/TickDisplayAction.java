/*
 * Tick callback handed to the countdown's TickingTimer; it writes the remaining time into the view
 * model's time text.
 */
package app.countdown;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class TickDisplayAction extends Lambda<Unit> implements Function1<Long, Unit> {
    public final CountdownViewModel viewModel;

    // Formats the remaining milliseconds as HH:mm:ss.
    @Override
    public Unit invoke(Long l) {
        long j = l.longValue();
        // Example: 3723000 ms gives hours 1, minutes 2 and seconds 3, so the text is "01:02:03".
        // Seconds are truncated, so 1999 ms shows 00:00:01. Hours never wrap, so 100 hours prints
        // "100".
        this.viewModel.time.setValue(StringsKt.padStart(String.valueOf(j / 3600000), 2, '0') + ':' + StringsKt.padStart(String.valueOf((j / 60000) % 60), 2, '0') + ':' + StringsKt.padStart(String.valueOf((j / 1000) % 60), 2, '0'));
        return Unit.INSTANCE;
    }

    public TickDisplayAction(CountdownViewModel countdownViewModel) {
        super(1);
        this.viewModel = countdownViewModel;
    }
}
