/*
 * Context-available listener that injects the wallet pay activity through its Hilt component the
 * first time it fires.
 */
package wallet.pay;

import android.content.Context;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.WalletPayActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class WalletPayActivityInjector implements OnContextAvailableListener {
    public final WalletPayActivityBase activity;

    public WalletPayActivityInjector(WalletPayActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        WalletPayActivityBase base = this.activity;
        // The activity's injected flag is set before injecting, so later context-available events
        // skip injection.
        if (!base.injected) {
            base.injected = true;
            ((WalletPayActivityInjectorEntry) base.generatedComponent()).inject((WalletPayActivity) base);
        }
    }
}
