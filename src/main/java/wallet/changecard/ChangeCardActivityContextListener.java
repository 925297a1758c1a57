/*
 * Performs Hilt injection of the change-card activity the first time its context becomes
 * available.
 */
package wallet.changecard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard.WalletChangeCardActivity;

public class ChangeCardActivityContextListener implements OnContextAvailableListener {
  public final ChangeCardActivityBase activity;

  public ChangeCardActivityContextListener(ChangeCardActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    ChangeCardActivityBase activity = this.activity;
    // The flag is set before injecting, so a second context callback does nothing.
    if (!activity.injected) {
      activity.injected = true;
      ((ChangeCardActivityInjector) activity.generatedComponent()).inject((WalletChangeCardActivity) activity);
    }
  }
}
