/*
 * Callback that ignores its Unit argument and closes the activity hosting the
 * register-existing-user fragment.
 */
package registerexisting;

import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FinishLambda extends Lambda implements Function1 {
    public final RegisterExistingUserFragment fragment;

    public FinishLambda(RegisterExistingUserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
