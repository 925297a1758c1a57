package app.inbox.async;

/**
 * Implemented by the generated component to inject the inbox fragment.
 */
public interface FragmentInjector {
    void injectFragment(InboxFragment fragment);
}
