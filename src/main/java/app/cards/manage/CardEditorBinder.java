/*
 * Prepares and shows the rename dialog for one card: it fills the input with the card name, wires
 * the save button to a handler that renames that card, and attaches a validator that checks the
 * name as the user types. When the fragment has no editor dialog, nothing is shown and Unit is
 * still returned.
 */
package app.cards.manage;

import cardmanage.CardManageFragment;

import android.text.Editable;
import android.widget.Button;
import android.widget.TextView;

import android.view.View;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;

import app.databinding.ValidatableInputsHolder;
import app.dialog.InputDialog;
import app.dialog.ValidatableTextWatcher;
import app.list.ItemClickListener;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CardEditorBinder
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {
    public final CardManageFragment owner;
    public CardEditorBinder(CardManageFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        Card it = (Card) p1;
        Intrinsics.checkNotNullParameter(
                it, "it");
        InputDialog dialog = owner.editorDialog;
        if (dialog != null) {
            String title     = it.getName();
            ValidatableTextInputEditText input = dialog.binding.inputEditText;
            if (title instanceof String) input.setText(title);
            if ((Object) title instanceof Integer) input.setText(((Number) (Object) title).intValue());
            Editable text = input.getText();
            // Placing the selection at the text length puts the cursor after the prefilled name; a
            // null text gives position 0.
            input.setSelection(text == null ? 0 : text.length());

                String okButton = owner.getString(R.string.action_save);
                SaveCardNameHandler action = new SaveCardNameHandler(owner, it);
                Intrinsics.checkNotNullParameter(action, "event");
                Intrinsics.checkNotNullParameter(action, "event");
                Button positiveButton = dialog.buttonsBinding.positiveButton;
                // The positive button text is set to the save label string.
                positiveButton.setText(okButton);
                positiveButton.setVisibility(View.VISIBLE);
                // The click listener pairs the dialog with a SaveCardNameHandler bound to this
                // card, and replaces any listener an earlier call set on the same button.
                positiveButton.setOnClickListener(new ItemClickListener(action, dialog));
            CardNameValidator kotlinFunction = CardNameValidator.INSTANCE;
            Intrinsics.checkNotNullParameter(kotlinFunction, "isValid");
            ValidatableInputsHolder holder   = dialog.binding;
            TextView                view     = holder.inputEditText;
            Intrinsics.checkNotNullExpressionValue(view, "edtInput");
            // The watcher gets the binding, the dialog and CardNameValidator, which throws for an
            // empty or malformed name instead of returning false.
            view.addTextChangedListener(new ValidatableTextWatcher(holder, dialog, kotlinFunction));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
