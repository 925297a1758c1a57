/*
 * LiveData observer for the add-card-number screen. The kind fixed at construction selects which
 * value it handles: loading status, fetched card details, or the button's enabled state. When
 * details arrive it navigates to the new-card screen carrying both the card body and the details,
 * then clears the details.
 */
package app.ui.addcard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody;
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCardDetails;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.cardnumber.AddCardNumberFragment;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardObserver implements Observer<Object> {
    public final int kind;
    public final AddCardNumberFragment fragment;

    public AddCardObserver(AddCardNumberFragment addCardNumberFragment, int i) {
        this.kind = i;
        this.fragment = addCardNumberFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LoadingStatus status = (LoadingStatus) obj;
                if (status != null) {
                    status.ordinal();
                }
                return;
            case 1:
                // card details arrived: open the new card screen with both models
                WalletCardDetails details = (WalletCardDetails) obj;
                if (details != null) {
                    // requireView throws IllegalStateException when the fragment has no view.
                    View view = this.fragment.requireView();
                    Object value = this.fragment.getViewModel().cardAddBody.getValue();
                    // Throws NullPointerException if cardAddBody is empty, so the body must be set
                    // before the details arrive.
                    Intrinsics.checkNotNull(value);
                    CardAddBody body = (CardAddBody) value;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ADD_CARD_MODEL", body);
                    bundle.putParcelable("WALLET_CARD_DETAILS_MODEL", details);
                    AppUtils.INSTANCE.navigateWithOptions(view, R.id.addCardNewCardFragment, bundle, -1, -1, null, null);
                    // Clearing the details means that, when this observer is called again, the
                    // null check above skips it and the navigation is not repeated.
                    this.fragment.getViewModel().walletCardDetails.setValue(null);
                }
                return;
            default:
                // A null value would throw NullPointerException when it is unboxed for setEnabled.
                Boolean enabled = (Boolean) obj;
                Button button = this.fragment.binding.button;
                button.setEnabled(enabled);
                return;
        }
    }
}
