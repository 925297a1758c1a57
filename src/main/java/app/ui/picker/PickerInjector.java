/*
 * Hilt entry point that injects a DatePickerBottomSheet.
 */
package app.ui.picker;

public interface PickerInjector {
    void inject(DatePickerBottomSheet fragment);
}
