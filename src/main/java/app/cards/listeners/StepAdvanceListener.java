/*
 * Turns a swipe-to-refresh gesture into a step selection on a callback; the kind argument passed
 * to the constructor is not stored.
 */
package app.cards.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Selects step 1 on refresh. */
public final class StepAdvanceListener implements SwipeRefreshLayout.OnRefreshListener {
    public interface StepListener { void onStepSelected(int step); }

    public final StepListener callback;
    public StepAdvanceListener(StepListener callback, int kind) { this.callback = callback; }
    @Override public void onRefresh() { callback.onStepSelected(1); }
}
