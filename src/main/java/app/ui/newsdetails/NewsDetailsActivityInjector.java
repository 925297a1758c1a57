/*
 * Context-available listener that injects its activity through the activity's generated component.
 */
package app.ui.newsdetails;

import android.content.Context;

import com.evbevo.minor.tcc.ui.news.details.NewsDetailsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class NewsDetailsActivityInjector implements OnContextAvailableListener {
    public final HiltInjectableActivity activity;

    public NewsDetailsActivityInjector(final HiltInjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(final Context context) {
        // The injected flag makes repeat callbacks do nothing. The casts require the activity to
        // be a NewsDetailsActivity and its component a NewsDetailsActivityComponent.
        if (!this.activity.injected) {
            ((HiltInjectableActivity)this.activity).injected = true;
            ((NewsDetailsActivityComponent)((HiltInjectableActivity)this.activity).generatedComponent()).inject((NewsDetailsActivity)this.activity);
        }
    }
}
