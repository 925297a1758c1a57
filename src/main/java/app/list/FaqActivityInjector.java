/*
 * Injects a BaseFaqActivity, which must be a FaqActivity, once its context becomes available. The
 * activity's injected flag makes repeated callbacks do nothing.
 */
package app.list;

import android.content.Context;

import com.evbevo.minor.tcc.mvvm.view.ui.faq.FaqActivity;

public class FaqActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final BaseFaqActivity activity;

    public FaqActivityInjector(BaseFaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseFaqActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((FaqListener) activity.generatedComponent()).onFaqAttached((FaqActivity) activity);
        }
    }
}
