/*
 * Performs the product activity's one-time injection when its context becomes available.
 */
package app.product;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evbevo.minor.tcc.ui.product.details.ProductDetailsActivity;

public class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseProductActivity activity;

    public ContextAvailableListener(BaseProductActivity baseProductActivity) {
        this.activity = baseProductActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseProductActivity baseProductActivity = activity;
        if (baseProductActivity.injected) {
            return;
        }
        // The flag is set before injecting, so later callbacks return early. The cast fails unless
        // the activity is a ProductDetailsActivity.
        baseProductActivity.injected = true;
        ((ActivityInjector) baseProductActivity.generatedComponent()).inject((ProductDetailsActivity) baseProductActivity);
    }
}
