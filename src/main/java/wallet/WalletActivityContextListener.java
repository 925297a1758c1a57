/*
 * WalletBaseActivity's constructor registers this listener. When the activity's context becomes
 * available, it casts the Hilt component to WalletActivityInjector and injects the activity, at
 * most once per instance.
 */
package wallet;

import android.content.Context;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletActivity;

public class WalletActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final WalletBaseActivity activity;

    public WalletActivityContextListener(WalletBaseActivity walletBaseActivity) {
        this.activity = walletBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        WalletBaseActivity walletBaseActivity = this.activity;
        // The activity's injected flag stops a repeated callback from injecting twice. The cast
        // below requires the activity to be a WalletActivity.
        if (!walletBaseActivity.injected) {
            walletBaseActivity.injected = true;
            ((WalletActivityInjector) walletBaseActivity.generatedComponent()).injectWalletActivity((WalletActivity) walletBaseActivity);
        }
    }
}
