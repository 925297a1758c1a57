/*
 * Single-argument callback that takes Unit and dismisses the captured splash dialog fragment.
 */
package ui.hilt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoadingResetLambda extends Lambda implements Function1 {
    public final NewsSplashDialogFragment fragment;

    public LoadingResetLambda(NewsSplashDialogFragment newsSplashDialogFragment) {
        super(1);
        this.fragment = newsSplashDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument throws here, before the dialog is dismissed.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
