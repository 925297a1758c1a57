package app.ui.picker;

/**
 * The name under which the app's Hilt component (app/base/AppComponent) lists the fragment
 * injector app.ui.picker.DialogInjector: the same injector, which the fragment's Hilt base casts to.
 */
public interface PickerFragmentEntryPoint extends app.ui.picker.DialogInjector {
}
