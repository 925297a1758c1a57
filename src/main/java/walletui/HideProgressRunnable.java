package walletui;

import android.view.View;

import databinding.WalletBinding;

/** The wallet's progress view, shown while a refresh after an added card starts, hidden again. */
public final class HideProgressRunnable implements Runnable {
    public final WalletBinding binding;

    public HideProgressRunnable(WalletBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        // Keeps the wallet binding, and so its views, reachable until the posted runnable runs.
        binding.progressView.setVisibility(View.GONE);
    }
}
