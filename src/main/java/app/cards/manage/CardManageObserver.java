/*
 * Handles the values the card-manage fragment observes with one class shared by four sources
 * chosen by kind: a loading status drives the progress dialog, a card list goes to the adapter, a
 * managing flag is copied to the fragment, and any other kind treats the value as an enabled flag
 * for the action button. Every branch reads the fragment's state at the moment the value arrives,
 * so dialogs, adapter and binding must be set up by then.
 */
package app.cards.manage;

import cardmanage.CardManageFragment;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.databinding.CardManageBinding;
import app.widget.ButtonStateUpdater;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer of the card-manage fragment; `kind` selects which value
 * this observer handles.
 */
public final class CardManageObserver implements Observer {
    public final int kind;
    public final CardManageFragment owner;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                CardManageFragment fragment = owner;
                LoadingStatus status = (LoadingStatus) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int mapped;
                if (status == null) {
                    mapped = -1;
                } else {
                    // The when-mapping table turns the status ordinal into a case number; a null
                    // status becomes -1 and leads to no action.
                    mapped = CardManageFragment.WhenMappings.$SwitchMap$com$evbevo$minor$tcc$model$common$LoadingStatus[status.ordinal()];
                }
                // Case 1 shows the progress dialog and case 2 dismisses it; any other number
                // leaves the dialog as it is, and a missing dialog is skipped.
                if (mapped != 1) {
                    if (mapped == 2) {
                        Dialog dialog = fragment.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    Dialog dialog = fragment.progressDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                return;
            }
            case 1: {
                CardManageFragment fragment = owner;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListAdapter cardsAdapter = fragment.cardsAdapter;
                // An unassigned adapter throws UninitializedPropertyAccessException; the throw
                // null after it is never reached.
                if (cardsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardsAdapter");
                    throw null;
                }
                // submitList diffs the new list against the shown one in the background and
                // updates the rows when the diff is done.
                cardsAdapter.submitList(list);
                return;
            }
            case 2: {
                CardManageFragment fragment = owner;
                Boolean managing = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null managing value throws here instead of being stored.
                Intrinsics.checkNotNullExpressionValue(managing, "it");
                fragment.isManaging = managing;
                return;
            }
            default: {
                CardManageFragment fragment = owner;
                Boolean enabled = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CardManageBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton button = binding.actionButton;
                // The update is posted to run 100 ms later on the button's thread rather than
                // immediately; ButtonStateUpdater receives the button and the flag, which may be
                // null.
                button.postDelayed(new ButtonStateUpdater(button, enabled), 100L);
                return;
            }
        }
    }

    public CardManageObserver(CardManageFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
