/*
 * One-argument Kotlin function that stores the string it receives as phoneNumber on the fragment's
 * registration view model and returns Unit.
 */
package app.register.ui;

import com.evbevo.minor.tcc.ui.register.mobile.RegisterMobileFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MobileNumberAction extends Lambda implements Function1 {
    public final RegisterMobileFragment fragment;

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null input throws here, before the view model is touched.
        Intrinsics.checkNotNullParameter(str, "it");
        RegisterMobileFragment registerMobileFragment = this.fragment;
        int i = RegisterMobileFragment.classInit;
        // Each call overwrites the previous number, so the view model keeps only the latest text.
        registerMobileFragment.getRegisterViewModel().phoneNumber = str;
        return Unit.INSTANCE;
    }

    public MobileNumberAction(RegisterMobileFragment registerMobileFragment) {
        super(1);
        this.fragment = registerMobileFragment;
    }
}
