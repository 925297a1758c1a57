/*
 * Handles a decoded QR string on the scan-QR screen. Empty strings are ignored, and strings that
 * fail AppUtils.isCardNumber raise a sorry dialog. A valid number stops the camera, is stored in
 * the view model as qrPayload, and triggers a CardCheckRequest passed to the view model's
 * launchOnMain. The success path in CardAddObserver later reads qrPayload back as the card's
 * serial number.
 */
package app.addcard.scanqr;

import app.camera.CameraXBuilder;
import app.databinding.ScanQrBinding;
import app.util.AppUtils;
import app.viewmodel.CardCheckRequest;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.scanqr.AddCardScanQrFragment;
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardScanQrViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CardNumberValidator extends Lambda implements Function1 {
    public CardNumberValidator(AddCardScanQrFragment scanQrFragment, ScanQrBinding scanQrBinding) {
        super(1);
        this.fragment = scanQrFragment;
        this.holder = scanQrBinding;
    }

    @Override
    public Object invoke(Object str) {
        String cardNumber = (String) str;

        Intrinsics.checkNotNullParameter(cardNumber, "it");

        // true ^ isEmpty() is the same as !isEmpty(), so this returns early only for an empty
        // string.
        if (!(true ^ cardNumber.isEmpty())) {
            return Unit.INSTANCE;
        }
        if (!AppUtils.isCardNumber(cardNumber)) {
            String cardNotValidTitle = fragment.getString(R.string.txt_title_sorry);
            Intrinsics.checkNotNullExpressionValue(cardNotValidTitle, "getString(R.string.txt_title_sorry)");
            String cardNotValidDesc = fragment.getString(R.string.txt_desc_card_invalid);
            Intrinsics.checkNotNullExpressionValue(cardNotValidDesc, "getString(R.string.txt_desc_card_invalid)");
            AddCardScanQrFragment.showAlert(fragment, cardNotValidTitle, cardNotValidDesc);
            return Unit.INSTANCE;
        }

        // The camera is stopped only for a valid number. Invalid input returns above and leaves it
        // running, and a null builder is skipped.
        CameraXBuilder cameraXBuilder = holder.qrCameraView.cameraXBuilder;
        if (cameraXBuilder != null) {
            cameraXBuilder.stopCamera();
        }

        // Store the scanned number, then ask the server whether the card exists
        AddCardScanQrViewModel viewModel = fragment.getAddCardScanQrViewModel();
        // qrPayload must be set before the request is launched, because the success path copies it
        // into the CardAddBody.
        viewModel.qrPayload = cardNumber;
        AddCardScanQrViewModel checkViewModel = fragment.getAddCardScanQrViewModel();
        checkViewModel.launchOnMain(new CardCheckRequest(checkViewModel, null));
        return Unit.INSTANCE;
    }

    public final ScanQrBinding holder;
    public final AddCardScanQrFragment fragment;
}
