package app.language;

import android.app.Activity;
import android.content.Intent;

import com.evbevo.minor.tcc.ui.onboarding.OnBoardingActivity;

import java.util.Objects;

import ng.o_2;

import r9.c9_2;

import yg.l_2;

import zg.i_2;

/**
 * One-argument callback that leaves language selection for onboarding and closes the host
 * activity.
 */
public final class NavigateToOnboardingAction extends i_2 implements l_2 {

    public final LanguageSelectionFragment owner;

    public NavigateToOnboardingAction(LanguageSelectionFragment languageSelectionFragment) {
        super(1);
        owner = languageSelectionFragment;
    }

    @Override
    public Object u(Object p) {
        o_2 unit = (o_2) p;
        c9_2.i(unit, "it");
        LanguageSelectionFragment languageSelectionFragment = this.owner;
        int initGuard = LanguageSelectionFragment.INIT_GUARD;
        Objects.requireNonNull(languageSelectionFragment);
        // Start the next screen before finishing so the task does not empty in between.
        Intent intent = new Intent(languageSelectionFragment.getContext(), OnBoardingActivity.class);
        languageSelectionFragment.startActivity(intent);
        Activity activity = languageSelectionFragment.getActivity();
        // The activity is null when the fragment is detached, and finishing is then skipped.
        if (activity != null) {
            activity.finish();
        }
        return o_2.a;
    }
}
