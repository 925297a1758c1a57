/*
 * One observer class serves two LiveData streams, chosen by kind. Kind 0 receives a LoadingStatus,
 * and any other kind receives the card-check Result. On a Result whose code is 1, it copies the
 * scanned payload from the view model into the shared CardAddBody as its serial number. It then
 * navigates to the card-number screen with that body under the key ADD_CARD_MODEL and clears
 * qrResult.
 */
package app.addcard.scanqr;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.model.common.Result;
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.scanqr.AddCardScanQrFragment;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CardAddObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                AddCardScanQrFragment this$0 = instance;
                final LoadingStatus it = (LoadingStatus) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The loading state is read but no UI reacts to it
                if (it != null) {
                    it.ordinal();
                }
                return;
            }
            default: {
                AddCardScanQrFragment this$0 = instance;
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (result != null) {
                    Integer code = result.getCode();
                    // A null result or any other code leaves the screen unchanged. cardAddBody
                    // must already hold a value here, because checkNotNull throws otherwise.
                    if (code != null && code.intValue() == 1) {
                        Object value = this$0.getAddCardScanQrViewModel().cardAddBody.getValue();
                        Intrinsics.checkNotNull(value);
                        CardAddBody cardAddBody = (CardAddBody) value;
                        cardAddBody.setSerialNumber(this$0.getAddCardScanQrViewModel().qrPayload);
                        View view = this$0.requireView();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ADD_CARD_MODEL", cardAddBody);
                        AppUtils.INSTANCE.navigateWithOptions(view, R.id.addCardNumberFragment, bundle, -1, -1, null, null);
                        // qrResult is reset after navigating. A null value reaching this observer
                        // is ignored by the null check above.
                        this$0.getAddCardScanQrViewModel().qrResult.setValue(null);
                    }
                }
                return;
            }
        }
    }

    /**
     * Selects the branch in onChanged: 0 for loading status, any other value for results.
     */
    public final int kind;
    public final AddCardScanQrFragment instance;

    public CardAddObserver(AddCardScanQrFragment fragment, int i) {
        kind = i;
        instance = fragment;
    }
}
