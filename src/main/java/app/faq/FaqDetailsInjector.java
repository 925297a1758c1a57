package app.faq;

import com.evbevo.minor.tcc.ui.contactus.faq.details.FaqDetailsActivity;

/**
 * Implemented by the activity component to inject the FAQ details activity.
 */
public interface FaqDetailsInjector {
    /**
     * Called once, by FaqDetailsBaseActivity, when its first context is available.
     */
    void inject(FaqDetailsActivity activity);
}
