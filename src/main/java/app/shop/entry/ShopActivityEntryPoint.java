package app.shop.entry;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the activity
 * injector app.product.ActivityInjector: the same injector, which the activity's Hilt base casts to.
 */
public interface ShopActivityEntryPoint extends app.product.ActivityInjector {
}
