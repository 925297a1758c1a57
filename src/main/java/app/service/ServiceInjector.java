package app.service;

import com.evbevo.minor.tcc.data.service.firebase.CloudMessagingService;

/**
 * An interface to inject {@link CloudMessagingService}.
 */
public interface ServiceInjector {

    /**
     * Called once per service instance, from the service's first onCreate, with the service to be
     * filled in.
     */
    void injectService(CloudMessagingService cloudMessagingService);

}
