/*
 * Single method receiving a FaqActivity; BaseComponent includes this interface among its
 * activity-level members.
 */
package app.list;

import com.evbevo.minor.tcc.mvvm.view.ui.faq.FaqActivity;

public interface FaqListener {
    void onFaqAttached(FaqActivity activity);
}
