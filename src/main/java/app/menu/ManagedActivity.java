package app.menu;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

public abstract class ManagedActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

	/**
	 * This has {@code volatile} modifier to correctly support multi-thread access
	 * during double checked locking, if one thread gets the instance, the others
	 * must have a valid final visible instance instead of a possible storage.
	 */
	public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	/**
	 * Registers the injector in the constructor so it runs on the first context callback, before
	 * any injected field is read.
	 */
	public ManagedActivity() {
		addOnContextAvailableListener(new MenuActivityInjector(this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking builds one component manager even when several threads call this
		// at once.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
				}
			}
		}

		return componentManager.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
