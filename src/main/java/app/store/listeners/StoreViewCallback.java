/*
 * Callback contract that is notified with the StoreActivity once the store is ready.
 */
package app.store.listeners;

import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;

public interface StoreViewCallback
{
    void onStoreReady(StoreActivity activity);
}
