/*
 * Click listener that forwards a tap to the add-card success fragment's action handler. The
 * variant chosen at construction selects a switch branch, but variant 0 and every other value
 * reach the same onActionClicked call.
 */
package ui.addcard.success;

import android.view.View;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.success.AddCardSuccessFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardSuccessClickListener implements View.OnClickListener {
    /**
     * Value 0 picks the first branch; any other value falls to default.
     */
    public final int variant;
    public final AddCardSuccessFragment fragment;

    public AddCardSuccessClickListener(AddCardSuccessFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AddCardSuccessFragment fragment = this.fragment;
                int trigger = AddCardSuccessFragment.initTrigger;
                // Throws if the fragment captured at construction is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onActionClicked();
                return;
            default:
                AddCardSuccessFragment otherFragment = this.fragment;
                int otherTrigger = AddCardSuccessFragment.initTrigger;
                Intrinsics.checkNotNullParameter(otherFragment, "this$0");
                otherFragment.onActionClicked();
                return;
        }
    }
}
