/*
 * Injection entry point the activity component is cast to, so a ProductDetailsActivity can receive
 * its dependencies.
 */
package app.product;

import com.evbevo.minor.tcc.ui.product.details.ProductDetailsActivity;

public interface ActivityInjector {
    void inject(ProductDetailsActivity productDetailsActivity);
}
