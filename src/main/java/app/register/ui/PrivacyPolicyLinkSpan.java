/*
 * Clickable span that opens the PRIVACY agreement type through
 * RegisterDetailsFragment.openAgreement when tapped, giving its int and typeface straight to
 * LinkSpan.
 */
package app.register.ui;

import android.graphics.Typeface;
import android.view.View;

import com.evbevo.minor.tcc.model.agreement.Agreement;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.span.LinkSpan;

public final class PrivacyPolicyLinkSpan extends LinkSpan {
    public final RegisterDetailsFragment fragment;

    public PrivacyPolicyLinkSpan(RegisterDetailsFragment registerDetailsFragment, int i, Typeface typeface) {
        super(i, typeface);
        this.fragment = registerDetailsFragment;
    }

    @Override
    public void onClick(View view) {
        // The widget is checked for null only; which text view was tapped does not change the
        // outcome.
        Intrinsics.checkNotNullParameter(view, "widget");
        RegisterDetailsFragment.openAgreement(this.fragment, Agreement.Type.PRIVACY);
    }
}
