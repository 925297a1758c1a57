/*
 * Injection entry point that the fragment component implements for the card-manage fragment.
 */
package app.cards.manage;

import cardmanage.CardManageFragment;

public interface FragmentInjector {
    void inject(CardManageFragment fragment);
}
