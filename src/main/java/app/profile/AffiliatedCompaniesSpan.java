/*
 * Clickable text span on the profile edit screen. It opens WebViewActivity on the URL held in the
 * url_affiliated_companies string resource.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;
import com.evbevo.minor.tcc.ui.webview.WebViewActivity;

import app.ui.span.LinkSpan;
import kotlin.jvm.internal.Intrinsics;

public final class AffiliatedCompaniesSpan extends LinkSpan {
    public final ProfileEditFragment fragment;

    public AffiliatedCompaniesSpan(ProfileEditFragment profileEditFragment, int i, Typeface typeface) {
        super(i, typeface);
        this.fragment = profileEditFragment;
        Intrinsics.checkNotNullExpressionValue(typeface, "clickableSpanTypeface");
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        ProfileEditFragment profileEditFragment = this.fragment;
        // requireActivity throws IllegalStateException if the span is tapped while the fragment is
        // detached.
        Activity activity = profileEditFragment.requireActivity();
        Intent intent = new Intent(profileEditFragment.getContext(), WebViewActivity.class);
        // The URL is read from resources at click time, so it follows the current configuration
        // such as locale.
        intent.putExtra("url", profileEditFragment.getString(R.string.url_affiliated_companies));
        activity.startActivity(intent);
    }
}
