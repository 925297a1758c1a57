/*
 * Handles clicks on the add-card screen, choosing the action from the kind code fixed at
 * construction. Kind 1 asks the fragment's view model to launch an add-card request coroutine.
 * Every other kind pops one entry off the fragment's navigation back stack.
 */
package addcard;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.newcard.AddCardNewCardFragment;
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNewCardViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.card.coroutines.RequestAddCardCoroutine;

public final class AddCardNewCardClickListener implements View.OnClickListener {
    public final int kind;
    public final AddCardNewCardFragment fragment;

    public AddCardNewCardClickListener(AddCardNewCardFragment addCardNewCardFragment, int i2) {
        this.kind = i2;
        this.fragment = addCardNewCardFragment;
    }

    @Override
    public final void onClick(View view) {
        AddCardNewCardFragment addCardNewCardFragment = this.fragment;
        int defaultValue = AddCardNewCardFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(addCardNewCardFragment, "this$0");
        // Only 1 is matched, so 0 or any other value falls through to default and navigates up.
        switch (kind) {
            case 1:
                // Request the new card through the view model.
                AddCardNewCardViewModel viewModel = addCardNewCardFragment.getViewModel();
                // The coroutine is given the view model and a null second argument, and is handed
                // to launchOnIo.
                viewModel.launchOnIo(new RequestAddCardCoroutine(viewModel, null));
                break;
            default:
                NavHostFragment.findNavController(addCardNewCardFragment).navigateUp();
                break;
        }
    }
}
