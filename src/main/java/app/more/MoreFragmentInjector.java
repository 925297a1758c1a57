package app.more;

import more.MoreFragment;

/**
 * Implemented by the fragment component to inject the More tab.
 */
public interface MoreFragmentInjector {
    /**
     * The fragment passed is injected in place; nothing is returned.
     */
    void inject(MoreFragment fragment);
}
