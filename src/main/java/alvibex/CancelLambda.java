/*
 * Handles the cancel action: when invoked with Unit it finishes the fragment's host activity with
 * RESULT_OK and no result intent.
 */
package alvibex;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancelLambda extends Lambda implements Function1 {
    public final AlviBexFragment fragment;

    public CancelLambda(AlviBexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        AlviBexFragment alviBexFragment = this.fragment;
        int i = AlviBexFragment.index;
        Activity requireActivity = alviBexFragment.requireActivity();
        // With no intent and code RESULT_OK, AlviBexContract.parseResult returns null, since it
        // reads only code 200.
        requireActivity.setResult(Activity.RESULT_OK);
        requireActivity.finish();
        return Unit.INSTANCE;
    }

}
