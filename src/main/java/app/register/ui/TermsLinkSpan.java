/*
 * Link span on the registration details screen that opens the TERMS agreement through
 * RegisterDetailsFragment.openAgreement when tapped, passing its int and typeface unchanged to
 * LinkSpan.
 */
package app.register.ui;

import android.graphics.Typeface;
import android.view.View;

import com.evbevo.minor.tcc.model.agreement.Agreement;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.span.LinkSpan;

public final class TermsLinkSpan extends LinkSpan {
    public final RegisterDetailsFragment fragment;

    public TermsLinkSpan(RegisterDetailsFragment registerDetailsFragment, int i, Typeface typeface) {
        super(i, typeface);
        this.fragment = registerDetailsFragment;
        // The typeface is checked for null once the parent span holds it.
        Intrinsics.checkNotNullExpressionValue(typeface, "clickableSpanTypeface");
    }

    @Override
    public void onClick(View view) {
        // The widget is only null-checked; which text view was tapped plays no part.
        Intrinsics.checkNotNullParameter(view, "widget");
        RegisterDetailsFragment.openAgreement(this.fragment, Agreement.Type.TERMS);
    }
}
