/*
 * Adapts deep-link handling as a one-argument Kotlin function. The string is parsed to a Uri and
 * passed to the fragment's handleDeepLink, and then the hosting activity is finished.
 * requireActivity throws if the fragment is not attached.
 */
package app.renlador.hilt;

import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class DeepLinkHandler extends Lambda implements Function1 {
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
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
