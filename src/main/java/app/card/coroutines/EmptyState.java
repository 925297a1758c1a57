/*
 * Adds no state or behaviour of its own to BaseViewModel.
 */
package app.card.coroutines;

import app.base.BaseViewModel;

public final class EmptyState extends BaseViewModel {
    public EmptyState() {
        super(null, null, 3);
    }
}
