/*
 * Lets a component fill the injected members of an AlviBexActivity.
 */
package alvibex;

import com.evbevo.minor.tcc.ui.card.picker.AlviBexActivity;

public interface AlviBexActivityInjector {
    void injectAlviBexActivity(AlviBexActivity activity);
}
