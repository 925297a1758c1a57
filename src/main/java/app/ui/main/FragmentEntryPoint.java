/*
 * Injection entry point that BaseMainFragment calls with itself cast to MainFragment.
 */
package app.ui.main;

public interface FragmentEntryPoint {
    void injectFragment3(MainFragment fragment);
}
