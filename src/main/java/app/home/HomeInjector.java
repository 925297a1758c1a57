/*
 * Injection entry point that fills the dependencies of a HomeFragment.
 */
package app.home;

public interface HomeInjector {
    void inject(HomeFragment homeFragment);
}
