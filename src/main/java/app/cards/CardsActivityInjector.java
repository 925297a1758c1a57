package app.cards;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the activity
 * injector app.inject.ActivityInjector: the same injector, which the activity's Hilt base casts to.
 */
public interface CardsActivityInjector extends app.inject.ActivityInjector {
}
