/*
 * Lazily creates a Hilt ServiceComponentManager for the service and uses its component to inject
 * the service once, before FirebaseMessagingService's own onCreate runs. The manager is built at
 * most once, even under concurrent calls. Injection passes this instance to the injector cast as a
 * CloudMessagingService.
 */
package app.service;

import com.evbevo.minor.tcc.data.service.firebase.CloudMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * {@link FirebaseMessagingService} base that injects the dependencies of {@link CloudMessagingService} on creation.
 */
public abstract class InjectedMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {

    public final Object componentLock = new Object();

    /**
     * volatile, together with the second null check under componentLock, makes double-checked
     * locking publish only a fully built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a second injection if onCreate runs again on the same instance.
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent())
                    .injectService(((CloudMessagingService) this));
        }
        super.onCreate();
    }

}
