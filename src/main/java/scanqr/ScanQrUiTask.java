/*
 * Bundles four deferred UI actions in one Runnable, chosen by the kind that each constructor sets:
 * delivering a scanned barcode to the view's callback, refocusing a store screen and hiding its
 * keyboard, restarting a camera scan, and starting a button's animated icon. target and argument
 * hold the two objects each action needs. run casts them back according to kind, so they must
 * match the constructor that set that kind.
 */
package scanqr;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbevo.minor.tcc.mvvm.utils.ScanQrCameraView;
import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.scanqr.AddCardScanQrFragment;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.coroutines.UiActionRunnable;
import com.google.mlkit.vision.barcode.common.Barcode;
import kotlin.jvm.functions.Function1;
import io.fotoapparat.Fotoapparat;
import kotlin.collections.CollectionsKt;
import databinding.StoreActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScanQrUiTask implements Runnable {

    /**
     * Selects the branch in run: 0 delivers a barcode, 1 refocuses the store screen, 2 restarts
     * the scan, 3 animates a button icon.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ScanQrUiTask(final MaterialButton button, final Boolean showProgress) {
        this.kind = 3;
        this.target = button;
        this.argument = showProgress;
    }

    /**
     * ScanQrListeners posts this 500 ms after a detection.
     */
    public ScanQrUiTask(final ScanQrCameraView view, final List<Barcode> barcodes) {
        this.kind = 0;
        this.target = view;
        this.argument = barcodes;
    }

    public ScanQrUiTask(final ScanQrCameraView view, final AddCardScanQrFragment scanQrFragment) {
        this.kind = 2;
        this.target = view;
        this.argument = scanQrFragment;
    }

    public ScanQrUiTask(final StoreActivityBinding binding, final StoreActivity storeActivity) {
        this.kind = 1;
        this.target = binding;
        this.argument = storeActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final ScanQrCameraView v = (ScanQrCameraView) this.target;
                final List<Barcode> barcodes = (List<Barcode>) this.argument;
                Intrinsics.checkNotNullParameter(v, "this$0");
                // resultDelivered lets only one barcode reach the callback per scan. The restart
                // branch clears it again.
                if (!v.resultDelivered) {
                    v.resultDelivered = true;
                    final Function1 c = v.onScanResult;
                    if (c != null) {
                        Intrinsics.checkNotNullExpressionValue(barcodes, "barcodes");
                        // Only the first barcode's raw value is delivered, so with two codes found
                        // the second is dropped. A null raw value fails the check below and
                        // throws.
                        final String rawValue = ((Barcode) CollectionsKt.first(barcodes)).getRawValue();
                        Intrinsics.checkNotNull(rawValue);
                        c.invoke(rawValue);
                    }
                }
                return;
            case 1:
                final StoreActivityBinding binding = (StoreActivityBinding) this.target;
                final StoreActivity activity = (StoreActivity) this.argument;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ConstraintLayout) binding.root).requestFocus();
                final ConstraintLayout root = (ConstraintLayout) binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "root");
                activity.hideKeyboard(root);
                ((ConstraintLayout) binding.root).postDelayed(new UiActionRunnable(activity), 200L);
                return;
            case 2:
                final ScanQrCameraView cameraView = (ScanQrCameraView) this.target;
                final AddCardScanQrFragment fragment = (AddCardScanQrFragment) this.argument;
                Intrinsics.checkNotNullParameter(cameraView, "$this_run");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Clearing both flags lets the next detected barcode stop the camera and be
                // delivered, as in a fresh scan.
                cameraView.barcodeDetected = false;
                cameraView.resultDelivered = false;

                final Fotoapparat task1 = cameraView.camera;
                if (task1 != null) {
                    // Restarts the camera that ScanQrListeners stopped on detection.
                    task1.start();
                }
                final Fotoapparat task2 = cameraView.camera;
                if (task2 != null) {
                    // The camera focuses again; the focus result reaches ScanQrResultLambda.
                    task2.focus().whenAvailable(new ScanQrResultLambda(cameraView));
                }

                return;
            case 3:
                final MaterialButton button = (MaterialButton) this.target;
                final Boolean isSyncing = (Boolean) this.argument;
                Intrinsics.checkNotNullParameter(button, "$this_run");
                final Drawable icon = button.getIcon();
                final AnimatedVectorDrawable drawable;
                // Only an AnimatedVectorDrawable icon is animated. Any other icon, or no icon, is
                // left as it is.
                if (icon instanceof AnimatedVectorDrawable) {
                    drawable = (AnimatedVectorDrawable) icon;
                } else {
                    drawable = null;
                }
                if (drawable != null) {
                    Intrinsics.checkNotNullExpressionValue(isSyncing, "isSyncing");
                    // Only true starts the animation. False leaves the icon's current state alone.
                    if (isSyncing.booleanValue()) {
                        drawable.start();
                    }
                }
        }
    }

}
