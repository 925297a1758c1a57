/*
 * Looks up the label and the icon of an inflated app_list_item_view once, so callers read them as
 * fields instead of searching the view tree again.
 */
package com.evbevo.minor.tcc.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evbevo.minor.tcc.R;

/** View binding of app_list_item_view (merged into an AppListItemLayout): the label and the icon. */
public final class AppListItemViewBinding {
    public final AppCompatTextView toolbarTitle;
    public final AppCompatImageView navigationButton;

    /**
     * findViewById returns null when root has no view with that id, so either field can be null.
     */
    private AppListItemViewBinding(View root) {
        this.toolbarTitle = root.findViewById(R.id.toolbarTitle);
        this.navigationButton = root.findViewById(R.id.navigationButton);
    }

    public static AppListItemViewBinding bind(View root) {
        return new AppListItemViewBinding(root);
    }
}
