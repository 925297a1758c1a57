/*
 * Text watcher that reformats input on the add-card-number screen. For the screen's card number
 * field it applies AppUtils.formatCardNumber; for any other field it returns the text unchanged.
 * The pattern goes to the CardNumberFormatWatcher base.
 */
package app.ui.addcard;

import android.widget.EditText;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.cardnumber.AddCardNumberFragment;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;

import app.util.AppUtils;
import app.wallet.cardnumber.CardNumberFormatWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class CardNumberTextFormatter extends CardNumberFormatWatcher {
    public final AddCardNumberFragment fragment;
    public final EditText editText;

    public CardNumberTextFormatter(EditText editText, AddCardNumberFragment addCardNumberFragment, kotlin.text.Regex pattern) {
        super(editText, pattern);
        this.editText = editText;
        this.fragment = addCardNumberFragment;
    }

    @Override
    public String sanitize(String text) {
        // only the card number field gets the card number format
        if (Intrinsics.areEqual(this.editText, (ValidatableTextInputEditText) this.fragment.binding.content)) {
            return AppUtils.formatCardNumber(text);
        }
        return text;
    }
}
