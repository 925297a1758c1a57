/*
 * Clickable text span on the registration details screen. When tapped, it navigates from the
 * details destination to the affiliation destination and passes the affiliated-companies URL text
 * as the "url" argument.
 */
package app.register.ui;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsFragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.ui.span.LinkSpan;

public final class AffiliationLinkSpan extends LinkSpan {
    public final RegisterDetailsFragment fragment;

    public AffiliationLinkSpan(RegisterDetailsFragment registerDetailsFragment, int i, Typeface typeface) {
        super(i, typeface);
        this.fragment = registerDetailsFragment;
        Intrinsics.checkNotNullExpressionValue(typeface, "clickableSpanTypeface");
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Fragment hostFragment = this.fragment;
        int i = RegisterDetailsFragment.classInit;
        Intrinsics.checkParameterIsNotNull(hostFragment, "$this$findNavController");
        // The controller is found from the fragment's place inside a navigation host, so the
        // fragment must be hosted in a nav graph at click time or this throws.
        NavController controller = NavHostFragment.findNavController(hostFragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        Pair[] pairs = new Pair[1];
        // The URL text is read from resources at click time rather than at construction, which
        // needs the fragment to still be attached to a context.
        String url = hostFragment.getString(R.string.url_affiliated_companies);
        pairs[0] = new Pair<>("url", url);
        // The bundle holds the single pair "url" to that text, and no navigation options or
        // navigator extras are passed.
        controller.navigate(R.id.action_register_nav_details_to_affiliation, BundleKt.bundleOf(pairs), null, null);
    }
}
