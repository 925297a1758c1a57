/*
 * Runs when invoked with Unit and opens the wallet add-card screen for the given fragment,
 * launching it through that fragment's addCardLauncher.
 */
package alvibex;

import android.content.Intent;

import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.WalletAddCardActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddCardLambda extends Lambda implements Function1 {
    public final AlviBexFragment fragment;

    public AddCardLambda(AlviBexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {

        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        AlviBexFragment alviBexFragment = this.fragment;
        Intent intent = new Intent(alviBexFragment.getContext(), WalletAddCardActivity.class);
        // The intent is handed to the fragment's own launcher, so any result is delivered to that
        // launcher's callback; the second argument passes no launch options.
        alviBexFragment.addCardLauncher.launch(intent, null);
        return Unit.INSTANCE;
    }
}
