/*
 * Handles a language picked in the settings fragment. Picking the current language just closes the
 * activity. Picking another stores its code as the locale and restarts from SplashActivity with a
 * deep-link extra that leads back to settings.
 */
package ui.language;

import android.content.Intent;

import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.ui.splash.SplashActivity;

import app.locale.LocaleHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LanguageChangeAction extends Lambda implements Function1 {
    public final LanguageSettingFragment fragment;
    public LanguageChangeAction(LanguageSettingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public Object invoke(Object selected) {
        Language language = (Language) selected;
        // This is an identity comparison with the fragment's current language, so the app restarts
        // only for a different Language object.
        if (language == this.fragment.getCurrentLanguage()) {
            this.fragment.requireActivity().finish();
        } else {
            LocaleHelper.setLocale(this.fragment.requireContext(), language.getCode());
            LanguageSettingFragment languageSettingFragment = this.fragment;
            Intent intent = new Intent(this.fragment.requireContext(), SplashActivity.class);
            intent.putExtra("deepLink", "tcc://main?dest=settings");
            intent.setFlags(268468224);
            languageSettingFragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
