/*
 * Injection method that the activity's generated component is cast to.
 */
package ui.language;

import com.evbevo.minor.tcc.ui.language.setting.LanguageSettingActivity;

public interface LanguageSettingListener {
    public abstract void inject(LanguageSettingActivity activity);
}
