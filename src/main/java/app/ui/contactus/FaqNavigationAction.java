/*
 * Acts as a one-argument Kotlin function that, when invoked with Unit, starts FaqActivity from the
 * contact-us fragment's context and returns Unit.
 */
package app.ui.contactus;

import android.content.Intent;

import com.evbevo.minor.tcc.mvvm.view.ui.faq.FaqActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaqNavigationAction extends Lambda implements Function1 {
    public final ContactUsFragment fragment;

    // Opens the FAQ screen.
    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        // A null argument throws here, before any navigation starts.
        Intrinsics.checkNotNullParameter(unit, "it");
        fragment.startActivity(new Intent(fragment.getContext(), FaqActivity.class));
        return Unit.INSTANCE;
    }

    public FaqNavigationAction(ContactUsFragment fragment) {
        // Arity 1 matches the Function1 interface it implements.
        super(1);
        this.fragment = fragment;
    }
}
