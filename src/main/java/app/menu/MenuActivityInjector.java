/*
 * Context-available callback that injects MenuActivity through the activity's Hilt component. The
 * injected flag is set first, so repeated callbacks skip injection.
 */
package app.menu;

import android.content.Context;

import com.evbevo.minor.tcc.ui.menu.MenuActivity;

public class MenuActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
	public final ManagedActivity activity;

	public MenuActivityInjector(ManagedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(Context context) {
		ManagedActivity managedActivity = activity;
		if (!(managedActivity.injected)) {
			managedActivity.injected = true;
			((MenuInjector) managedActivity.generatedComponent()).injectMenuActivity((MenuActivity) managedActivity);
		}
	}
}
