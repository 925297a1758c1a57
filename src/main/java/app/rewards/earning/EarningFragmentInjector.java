package app.rewards.earning;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.rewards.history.FragmentInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface EarningFragmentInjector extends app.rewards.history.FragmentInjector {
}
