package app.ui.contactus;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the activity
 * injector app.ui.contactus.ContactUsInjector: the same injector, which the activity's Hilt base casts to.
 */
public interface ContactUsActivityInjector extends app.ui.contactus.ContactUsInjector {
}
