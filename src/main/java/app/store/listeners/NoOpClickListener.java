/*
 * A shared stateless click listener whose handler only reads a StoreActivity constant, so clicks
 * have no effect.
 */
package app.store.listeners;

import android.view.View;

import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();
    @Override
    public final void onClick(View view) {
        int $i$f$injectAppActivity = StoreActivity.DEFAULT_VALUE;
    }
}
