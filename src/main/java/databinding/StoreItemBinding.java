/*
 * Holds one store-list row's views in named fields, with the row's FrameLayout as root. The views
 * arrive already found through the public constructor rather than being looked up here. The class
 * adds no behaviour of its own.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of store_item (one row of the store list); ShopsAdapter looks the views up and
 * builds it.
 */
public final class StoreItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ConstraintLayout clDetails;
    public final ImageView ivDirections;
    public final View line;
    public final LinearLayout llShopStatus;
    public final TextView tvDistance;
    public final TextView tvDot;
    public final TextView tvName;
    public final TextView tvOpenClosed;
    public final TextView tvStatus;
    public final TextView tvTime;

    /**
     * Each argument is stored as given, with no null check, so a null view stays null in its
     * field. getRoot returns the first argument.
     */
    public StoreItemBinding(FrameLayout rootView, ConstraintLayout clDetails, ImageView ivDirections, View line,
            LinearLayout llShopStatus, TextView tvDistance, TextView tvDot, TextView tvName, TextView tvOpenClosed,
            TextView tvStatus, TextView tvTime) {
        this.rootView = rootView;
        this.clDetails = clDetails;
        this.ivDirections = ivDirections;
        this.line = line;
        this.llShopStatus = llShopStatus;
        this.tvDistance = tvDistance;
        this.tvDot = tvDot;
        this.tvName = tvName;
        this.tvOpenClosed = tvOpenClosed;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
