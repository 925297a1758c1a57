/*
 * Runs member injection for the card-manage activity the first time a context becomes available,
 * using the activity's generated component.
 */
package app.cards.manage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evbevo.minor.tcc.ui.card.manage.CardManageActivity;

public class ActivityInjectionListener implements OnContextAvailableListener {
    public final CardManageActivityBase activity;
    public ActivityInjectionListener(CardManageActivityBase activity) { this.activity = activity; }

    @Override public void onContextAvailable(Context context) {
        // The injected flag makes later context callbacks skip injection, so it runs at most once
        // per activity.
        if (!activity.injected) {
            activity.injected = true;
            ((CardManageEntryPoint) activity.generatedComponent()).inject((CardManageActivity) activity);
        }
    }
}
