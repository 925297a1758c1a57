/*
 * A context-available listener that injects its activity through the Hilt component the first time
 * the context arrives.
 */
package app.wallet.addcard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.WalletAddCardActivity;

public class WalletAddCardInjectListener implements OnContextAvailableListener {
    public final WalletAddCardHiltActivity activity;

    public WalletAddCardInjectListener(WalletAddCardHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        WalletAddCardHiltActivity component = this.activity;
        if (!component.injected) {
            // Set before injecting so later context callbacks for the same instance skip it. The
            // cast requires the activity to be a WalletAddCardActivity.
            component.injected = true;
            ((WalletAddCardInjector)component.generatedComponent()).injectWalletAddCardActivity((WalletAddCardActivity)component);
        }
    }
}
