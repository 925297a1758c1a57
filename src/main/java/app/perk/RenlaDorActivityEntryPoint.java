package app.perk;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the activity
 * injector app.renlador.hilt.ActivityInjector: the same injector, which the activity's Hilt base casts to.
 */
public interface RenlaDorActivityEntryPoint extends app.renlador.hilt.ActivityInjector {
}
