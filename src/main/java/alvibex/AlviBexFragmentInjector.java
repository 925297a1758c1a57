/*
 * Lets a component fill the injected members of an AlviBexFragment.
 */
package alvibex;

public interface AlviBexFragmentInjector {
    void injectAlviBexFragment(AlviBexFragment alviBexFragment);
}
