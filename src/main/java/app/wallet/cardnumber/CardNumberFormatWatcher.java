/*
 * Text watcher that reformats a card number field while the user types. beforeTextChanged saves
 * the old text and cursor; onTextChanged then rebuilds the text, writes it back and places the
 * cursor. For the card number field it also updates the add-card view model and the error caption.
 * Subclasses supply sanitize, and the body casts itself to CardNumberTextFormatter, so it works
 * only as that subclass.
 */
package app.wallet.cardnumber;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.cardnumber.AddCardNumberFragment;
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNumberViewModel;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ButtonLayoutBinding;
import app.ui.addcard.CardNumberTextFormatter;
import app.util.AppUtils;

import java.util.Objects;

import kotlin.text.StringsKt;
import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public abstract class CardNumberFormatWatcher implements TextWatcher {
    public final EditText editText;
    public final Regex regex;
    public int selectionStart;
    /**
     * Last accepted text, starting empty; it becomes the written-back text after each change.
     */
    public String textBefore = "";

    public CardNumberFormatWatcher(EditText editText, Regex regex) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(regex, "regex");
        this.editText = editText;
        this.regex = regex;
    }

    public abstract String sanitize(String str);

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs before every edit, including the ones setText below causes, so these two fields
        // always describe the state just before the change.
        this.textBefore = String.valueOf(charSequence);
        this.selectionStart = this.editText.getSelectionStart();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String curText = String.valueOf(charSequence);
        EditText editText = this.editText;
        Regex regex = this.regex;
        String textBefore = this.textBefore;
        int selectionStart = this.selectionStart;
        Intrinsics.checkNotNullParameter(curText, "curText");
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(regex, "regex");
        Intrinsics.checkNotNullParameter(textBefore, "textBefore");
        String validText;
        // Calling setText below re-enters this watcher. A pass whose text equals the saved text
        // returns without writing, which stops the re-entry once the formatted text is stable.
        if (Intrinsics.areEqual(curText, textBefore)) {
            validText = null;
        } else {
            int length = textBefore.length();
            int length2 = curText.length();
            // z marks a deletion, for example 19 characters shrinking to 18.
            boolean z = length2 < length;
            // Only a sanitized text that fully matches the regex replaces the previous text;
            // otherwise the previous text is kept, so the insertion is undone.
            if (regex.matches(sanitize(curText))) {
                textBefore = sanitize(curText);
            }
            if (z) {
                // On deletion the sanitized text is used as it is, without regrouping.
                validText = sanitize(curText);
            } else {
                CardNumberTextFormatter cardNumberTextFormatter = (CardNumberTextFormatter) this;
                Intrinsics.checkNotNullParameter(textBefore, "validText");
                EditText inputField = cardNumberTextFormatter.editText;
                ButtonLayoutBinding binding = cardNumberTextFormatter.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the card number field goes through AppUtils.formatCardNumber; other fields
                // keep the accepted text.
                validText = Intrinsics.areEqual(inputField, (ValidatableTextInputEditText) binding.content)
                        ? AppUtils.formatCardNumber(textBefore) : textBefore;
            }
            // Keep the cursor at the same place relative to the edited text.
            int selection = selectionStart + (!z ? validText.length() - length : length2 - length);
            // Example: old text "4111 1" (6 characters) with the cursor at 6; typing gives a
            // 7-character formatted text, so the cursor goes to 6 + 7 - 6 = 7. On deletion the
            // shift is the new length minus the old length. The result is then clamped to the
            // range 0 to validText length for setSelection.
            if (selection <= 0) {
                selection = 0;
            } else if (selection > validText.length()) {
                selection = validText.length();
            }
            editText.setText(validText);
            // setText replaces the content, so the cursor is set only afterwards.
            editText.setSelection(selection);
        }
        if (validText == null) {
            return;
        }
        this.textBefore = validText;
        CardNumberTextFormatter cardNumberTextFormatter2 = (CardNumberTextFormatter) this;
        Intrinsics.checkNotNullParameter(validText, "validText");
        EditText inputField2 = cardNumberTextFormatter2.editText;
        ButtonLayoutBinding binding2 = cardNumberTextFormatter2.fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (Intrinsics.areEqual(inputField2, (ValidatableTextInputEditText) binding2.content)) {
            AddCardNumberViewModel viewModel = cardNumberTextFormatter2.fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(validText, "text");
            // Spaces are stripped before storing; for example, "4111 1111" becomes "41111111".
            String cardNumber = viewModel.cardNumber = StringsKt.replace(validText, " ", "", false);
            viewModel.cardNumberValid.setValue(AppUtils.isCardNumber(cardNumber));
            // The submit state copies the validity just computed, so an invalid number disables
            // submit.
            viewModel.submitEnabled.setValue(viewModel.cardNumberValid.getValue());
            Object value = viewModel.cardAddBody.getValue();
            // Throws if the view model holds no card body yet.
            Intrinsics.checkNotNull(value);
            ((CardAddBody) value).setCardNumber(viewModel.cardNumber);
            boolean isCardNumber = AppUtils.isCardNumber(StringsKt.replace(validText, " ", "", false));
            AddCardNumberFragment addCardNumberFragment = cardNumberTextFormatter2.fragment;
            ButtonLayoutBinding binding3 = addCardNumberFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout textInputLayout = (TextInputLayout) binding3.caption;
            // A valid number clears and disables the caption error; an invalid one shows the
            // wrong-card-number message.
            if (isCardNumber) {
                textInputLayout.setErrorEnabled(false);
                textInputLayout.setError(null);
            } else {
                textInputLayout.setError(addCardNumberFragment.getString(R.string.txt_wrong_card_number));
            }
        }
    }
}
