package app.register;

import com.evbevo.minor.tcc.ui.register.RegisterActivity;

/**
 * This is an entry point to access Hilt generated dependency graph
 */
public interface RegisterActivityInjector {
    /**
     * Called at most once per activity instance.
     */
    void inject(RegisterActivity activity);
}
