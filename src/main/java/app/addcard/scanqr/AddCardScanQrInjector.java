/*
 * Hilt entry point that injects dependencies into the scan-QR fragment.
 */
package app.addcard.scanqr;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.scanqr.AddCardScanQrFragment;

public interface AddCardScanQrInjector {
    void injectFragment(AddCardScanQrFragment fragment);
}
