/*
 * Hilt entry point that injects a GenderPickerBottomSheet.
 */
package app.ui.picker;

public interface DialogInjector {
    void inject(GenderPickerBottomSheet fragment);
}
