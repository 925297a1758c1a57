package app.cards.manage;

/**
 * Lets the fragment component inject a CardManageFragment.
 */
public interface FragmentInjector {
    void inject(CardManageFragment fragment);
}
