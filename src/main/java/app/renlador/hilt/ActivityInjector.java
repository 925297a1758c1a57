/*
 * Declares the injection entry point that the activity's generated component is cast to, for a
 * RenlaDorActivity.
 */
package app.renlador.hilt;

import com.evbevo.minor.tcc.ui.perk.details.RenlaDorActivity;

public interface ActivityInjector {
    void injectActivity(RenlaDorActivity activity);
}
