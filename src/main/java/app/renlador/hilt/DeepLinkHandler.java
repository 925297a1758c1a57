package app.renlador.hilt;

import android.net.Uri;

import kotlincore.Unit;

import kotlinfunctions.Callback;

import kotlinjvm.Intrinsics;

import kotlinlambda.Lambda;

/**
 * Opens a deep link and then finishes the host activity.
 */
public final class DeepLinkHandler extends Lambda implements Callback {
    public final RenlaDorFragment fragment;

    public DeepLinkHandler(RenlaDorFragment renlaDorFragment) {
        super(1);
        this.fragment = renlaDorFragment;
    }

    @Override
    public Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "deepLink");
        this.fragment.handleDeepLink(Uri.parse(str));
        // Finishing comes after handing off the link so the link is handled before the screen
        // closes.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
