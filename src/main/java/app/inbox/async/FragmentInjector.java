/*
 * Entry point through which a generated component injects an InboxFragment.
 */
package app.inbox.async;

import inbox.InboxFragment;

public interface FragmentInjector {
    void injectFragment(InboxFragment fragment);
}
