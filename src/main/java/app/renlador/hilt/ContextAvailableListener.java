/*
 * Injects a HiltActivityBase when its context becomes available, by casting its generated
 * component to ActivityInjector and the activity to RenlaDorActivity. The injected flag makes
 * later context events skip injection.
 */
package app.renlador.hilt;

import android.content.Context;

import com.evbevo.minor.tcc.ui.perk.details.RenlaDorActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public ContextAvailableListener(HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltActivityBase activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector)activity.generatedComponent()).injectActivity((RenlaDorActivity) activity);
        }
    }
}
