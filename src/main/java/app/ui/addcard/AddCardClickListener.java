/*
 * Single click listener serving two actions of the add-card-number screen, chosen by the number
 * given at construction. Action 0 leaves the screen; any other value starts the card-details
 * request on the view model.
 */
package app.ui.addcard;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.cardnumber.AddCardNumberFragment;
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNumberViewModel;

import app.card.coroutines.AddCardNumberFetchDetails;

public final class AddCardClickListener implements View.OnClickListener {
    public final int action;
    public final AddCardNumberFragment fragment;

    public AddCardClickListener(AddCardNumberFragment addCardNumberFragment, int i) {
        this.action = i;
        this.fragment = addCardNumberFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // leave the screen through the navigation controller
                NavController controller = NavHostFragment.findNavController(this.fragment);
                controller.popBackStack();
                return;
            default:
                // request the details of the entered card
                AddCardNumberViewModel model = this.fragment.getViewModel();
                // The request is launched through the view model, so onClick returns without
                // waiting for the details.
                model.launchOnMain(new AddCardNumberFetchDetails(model, null));
                return;
        }
    }
}
