/*
 * Declares one callback method that is handed a FaqFragment.
 */
package app.list;

import faq.FaqFragment;

public interface Listener
{
    void onReady(FaqFragment settings);
}
