/*
 * Injection method that HiltFragment casts its generated component to.
 */
package ui.language;

public interface SettingsFragmentInjector {
    public abstract void injectLanguageSettingFragment(LanguageSettingFragment fragment);
}
