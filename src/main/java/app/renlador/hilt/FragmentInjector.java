/*
 * Declares the injection entry point that the fragment's generated component is cast to.
 */
package app.renlador.hilt;

public interface FragmentInjector {
    void injectFragment(RenlaDorFragment injectFragment);
}
