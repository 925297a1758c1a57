/*
 * Injection entry point that the Hilt activity component is cast to for MenuActivity.
 */
package app.menu;

import com.evbevo.minor.tcc.ui.menu.MenuActivity;

public interface MenuInjector {
	void injectMenuActivity(MenuActivity activity);
}
