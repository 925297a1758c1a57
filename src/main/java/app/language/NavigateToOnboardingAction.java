/*
 * Single-argument function object that leaves language selection for onboarding. It starts
 * OnBoardingActivity with the fragment's context, then finishes the hosting activity so that
 * activity does not stay behind onboarding on the back stack.
 */
package app.language;

import android.app.Activity;
import android.content.Intent;

import com.evbevo.minor.tcc.ui.onboarding.OnBoardingActivity;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateToOnboardingAction extends Lambda implements Function1 {

    public final LanguageSelectionFragment owner;

    public NavigateToOnboardingAction(LanguageSelectionFragment languageSelectionFragment) {
        super(1);
        owner = languageSelectionFragment;
    }

    @Override
    public Object invoke(Object p) {
        Unit unit = (Unit) p;
        Intrinsics.checkNotNullParameter(unit, "it");
        LanguageSelectionFragment languageSelectionFragment = this.owner;
        int initGuard = LanguageSelectionFragment.INIT_GUARD;
        Objects.requireNonNull(languageSelectionFragment);
        Intent intent = new Intent(languageSelectionFragment.getContext(), OnBoardingActivity.class);
        languageSelectionFragment.startActivity(intent);
        Activity activity = languageSelectionFragment.getActivity();
        // getActivity is null once the fragment is detached; in that case onboarding is still
        // started but no activity is finished.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
