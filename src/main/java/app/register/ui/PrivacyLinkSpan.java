/*
 * Link span on the registration details screen that, when tapped, asks the fragment's static
 * openAgreement helper to show the PRIVACY agreement.
 */
package app.register.ui;

import android.graphics.Typeface;
import android.view.View;

import com.evbevo.minor.tcc.model.agreement.Agreement;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.span.LinkSpan;

public final class PrivacyLinkSpan extends LinkSpan {
    public final RegisterDetailsFragment fragment;

    public PrivacyLinkSpan(RegisterDetailsFragment registerDetailsFragment, int i, Typeface typeface) {
        // The int and typeface go unchanged to LinkSpan.
        super(i, typeface);
        this.fragment = registerDetailsFragment;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // The tapped widget is only null-checked and plays no other part.
        RegisterDetailsFragment.openAgreement(this.fragment, Agreement.Type.PRIVACY);
    }
}
