/*
 * Context-available listener added by BaseHiltActivity; the first callback sets the injected flag
 * and injects through ActivityInjector, and later callbacks do nothing.
 */
package app.inject;

import android.content.Context;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.history.WalletTransactionHistoryActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class WalletHistoryActivityInjector implements OnContextAvailableListener {
  public final BaseHiltActivity activity;

  public WalletHistoryActivityInjector(BaseHiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    BaseHiltActivity activity = this.activity;
    // The flag is set before injecting, so the cast below requires the activity to be a
    // WalletTransactionHistoryActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((ActivityInjector) activity.generatedComponent()).inject((WalletTransactionHistoryActivity) activity);
    }
  }
}
