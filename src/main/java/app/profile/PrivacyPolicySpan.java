/*
 * Clickable text span that opens AgreementActivity on the privacy agreement, passing
 * Agreement.Type.PRIVACY under the type extra.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import com.evbevo.minor.tcc.model.agreement.Agreement;
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;
import com.evbevo.minor.tcc.ui.agreement.AgreementActivity;

import app.ui.span.LinkSpan;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicySpan extends LinkSpan {
    public final ProfileEditFragment fragment;

    public PrivacyPolicySpan(ProfileEditFragment profileEditFragment, int i, Typeface typeface) {
        super(i, typeface);
        this.fragment = profileEditFragment;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        ProfileEditFragment profileEditFragment = this.fragment;
        Agreement.Type type = Agreement.Type.PRIVACY;
        // requireActivity throws IllegalStateException if the span is tapped while the fragment is
        // detached.
        Activity activity = profileEditFragment.requireActivity();
        Intent intent = new Intent(profileEditFragment.getContext(), AgreementActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
