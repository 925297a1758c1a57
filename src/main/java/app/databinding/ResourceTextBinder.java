/*
 * Looks up a string resource through the view and sets it as the toolbar title.
 */
package app.databinding;

import android.view.View;

public final class ResourceTextBinder {

    public static void setResourceText(View view, int resourceID, ToolbarTitleWithNavBinding vm) {
        vm.setTitle(view.getResources().getString(resourceID));

    }
}
