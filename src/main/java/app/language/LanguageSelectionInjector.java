/*
 * Context-available listener that injects a language-selection activity once, casting the
 * activity's generated component to LanguageSelectionComponent.
 */
package app.language;

import android.content.Context;

import com.evbevo.minor.tcc.ui.language.selection.LanguageSelectionActivity;

public class LanguageSelectionInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final BaseLanguageSelectionActivity activity;

    public LanguageSelectionInjector(BaseLanguageSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (this.activity.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated callback returns early instead of
        // injecting twice.
        this.activity.injected = true;

        ((LanguageSelectionComponent)this.activity.generatedComponent()).inject((LanguageSelectionActivity) this.activity);
    }
}
