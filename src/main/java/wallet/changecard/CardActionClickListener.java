/*
 * Handles clicks on the change-card screen's buttons, with one listener per button chosen by the
 * action code given at construction. It reaches the hosting activity through the fragment, and on
 * confirm it reads the current selection from the fragment's view model so the card can be handed
 * back to the screen that started the activity.
 */
package wallet.changecard;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.WalletAddCardActivity;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard.ChangeCardFragment;

import java.util.Objects;

public final class CardActionClickListener implements View.OnClickListener {
    public final int action;
    public final ChangeCardFragment fragment;

    public CardActionClickListener(ChangeCardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0: close, 1: return the selected card and close, otherwise: open the add-card screen.
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Activity activity = fragment.getActivity();
                // getActivity returns null while the fragment is detached, so a late click only
                // skips the step.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 1: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    Object selectedCard = fragment.getViewModel().getSelectedCard().getValue();
                    // With no card selected this throws before any result is set or the activity
                    // is finished.
                    Objects.requireNonNull(selectedCard);
                    intent.putExtra("SELECTED_CARD", (Parcelable) selectedCard);
                    // The calling screen receives result code 1001 and the card under the
                    // SELECTED_CARD extra, so the card object must be Parcelable.
                    activity.setResult(1001, intent);
                }
                // The activity is looked up again so finishing happens even when the result branch
                // was skipped.
                Activity current = fragment.getActivity();
                if (current != null) {
                    current.finish();
                }
                return;
            }
            default: {
                fragment.startActivity(new Intent(fragment.getContext(), WalletAddCardActivity.class));
                return;
            }
        }
    }
}
