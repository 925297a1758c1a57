/*
 * Injection entry point that the Hilt fragment component is cast to for MenuFragment.
 */
package app.menu;

public interface FragmentInjector {
	void injectFragment2(MenuFragment fragment);
}
