/*
 * The injected flag, shared with HiltActivity, makes the injection run once and later callbacks
 * no-ops. The activity must be a LanguageSettingActivity and its component a
 * LanguageSettingListener, or the casts throw ClassCastException.
 */
package ui.language;

import android.content.Context;

import com.evbevo.minor.tcc.ui.language.setting.LanguageSettingActivity;

// Injects the activity's members once its context becomes available.
public class LanguageSettingInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltActivity activity;
    public LanguageSettingInjector(HiltActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onContextAvailable(Context context) {
        HiltActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((LanguageSettingListener) activity.generatedComponent()).inject((LanguageSettingActivity) activity);
        }
    }
}
