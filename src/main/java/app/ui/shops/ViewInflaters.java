/*
 * Returns a LayoutInflater built from the given view group's context.
 */
package app.ui.shops;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ViewInflaters {
    public static LayoutInflater getInflater(ViewGroup viewGroup, String parameterName) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
