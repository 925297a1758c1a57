/*
 * Injection entry point the fragment component is cast to, so BaseProductFragment can inject a
 * ProductDetailsFragment.
 */
package app.product;

public interface ProductFragmentInjector {
    void inject(ProductDetailsFragment productDetailsFragment);
}
