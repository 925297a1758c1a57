package ui.hilt;

import core.Unit;

import runtime.Intrinsics;

import functions.Callback;

import lambdas.Lambda;

/**
 * One-argument callback that dismisses the owning dialog when it receives a Unit.
 */
public final class LoadingResetLambda extends Lambda implements Callback {
    public final NewsSplashDialogFragment fragment;

    public LoadingResetLambda(NewsSplashDialogFragment newsSplashDialogFragment) {
        super(1);
        this.fragment = newsSplashDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument throws here before the dialog is touched.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        this.fragment.dismissInternal(false, false);
        return Unit.INSTANCE;
    }
}
