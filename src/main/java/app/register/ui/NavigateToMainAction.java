/*
 * Callback that receives a Unit signal, starts MainActivity from the registration-complete
 * fragment and then finishes the activity hosting that fragment.
 */
package app.register.ui;

import android.content.Intent;

import com.evbevo.minor.tcc.ui.main.MainActivity;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterCompleteFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateToMainAction extends Lambda implements Function1 {
    public final RegisterCompleteFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        RegisterCompleteFragment registerCompleteFragment = this.fragment;
        int i = RegisterCompleteFragment.classInit;
        Objects.requireNonNull(registerCompleteFragment);
        // The intent uses the fragment's context, which is the Hilt wrapper from the base class
        // while attached.
        registerCompleteFragment.startActivity(new Intent(registerCompleteFragment.getContext(), MainActivity.class));
        // Finishing after starting MainActivity takes the registration activity off the back
        // stack; requireActivity throws if the fragment is already detached.
        registerCompleteFragment.requireActivity().finish();
        return Unit.INSTANCE;
    }

    public NavigateToMainAction(RegisterCompleteFragment registerCompleteFragment) {
        super(1);
        this.fragment = registerCompleteFragment;
    }
}
