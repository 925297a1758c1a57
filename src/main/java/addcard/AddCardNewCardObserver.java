/*
 * Observes LiveData for the add-card fragment, with the kind code fixed at construction deciding
 * how the value is read. Kind 0 takes a LoadingStatus and changes nothing on screen. Any other
 * kind takes a Result, and when its code is 1 it navigates from the fragment's view to the
 * add-card success destination.
 */
package addcard;

import androidx.lifecycle.Observer;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.model.common.Result;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.newcard.AddCardNewCardFragment;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class AddCardNewCardObserver implements Observer {
    public final int kind;
    public final AddCardNewCardFragment fragment;

    public AddCardNewCardObserver(AddCardNewCardFragment addCardNewCardFragment, int i2) {
        this.kind = i2;
        this.fragment = addCardNewCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only 0 is matched, so every other kind must receive a Result or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                AddCardNewCardFragment addCardNewCardFragment = fragment;
                LoadingStatus loadingStatus = (LoadingStatus) obj;
                int defaultValue = AddCardNewCardFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addCardNewCardFragment, "this$0");
                if (loadingStatus != null) {
                    // No loading state is handled here.
                    loadingStatus.ordinal();
                }
                break;
            default:
                AddCardNewCardFragment addNewCardFragment = fragment;
                Result resource = (Result) obj;
                Intrinsics.checkNotNullParameter(addNewCardFragment, "this$0");

                if (resource != null) {
                    Integer code = resource.getCode();
                    // code is unboxed for the comparison, hence the null check. A null result, or
                    // a code such as 0 or 2, leaves the screen as it is.
                    if (code != null && code == 1) {
                        // requireView throws when the fragment has no view, so this must run while
                        // the view exists; the remaining arguments are passed exactly as written.
                        AppUtils.INSTANCE.navigateWithOptions(
                                addNewCardFragment.requireView(),
                                R.id.addCardSuccessFragment,
                                null,
                                -1, -1,
                                null, null);
                    }
                }
        }
    }
}
