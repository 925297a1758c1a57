/*
 * Drives a RecyclerView of shops with two row kinds, a full shop row and a footer row.
 * getItemViewType picks the footer only for the final item, and only when its branch ID is "-1".
 * onCreateViewHolder inflates the matching layout and fails fast with the resource name of any
 * missing child. onBindViewHolder fills shop rows and attaches a fresh ShopItemClickAction, so
 * taps reach clickListener with the shop, its position and an action string.
 */
package app.ui.shops;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseModel;
import adapter.ItemListAdapter;
import adapter.ItemViewHolder;

import app.databinding.FrameBindingWrapper;
import databinding.StoreItemBinding;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class ShopsAdapter extends ItemListAdapter {
    /**
     * Must be set by the owner before any row is tapped; ShopItemClickAction throws
     * UninitializedPropertyAccessException while it is null.
     */
    public Function3<? super ShopsListModel.Shop, ? super Integer, ? super String, Unit> clickListener;
    /**
     * Starts empty and is read only when a shop holder is created, so holders built earlier were
     * given the value current at that time.
     */
    public String currentQuery;
    /**
     * Footer view type; every other row returns 0, so the two values must differ.
     */
    public final int viewTypeLast;
    public ShopsAdapter() {
        super();
        this.currentQuery = "";
        this.viewTypeLast = 1;
    }
    @Override
    public int getItemViewType(int position) {
        ShopsListModel.Shop shop2;
        // A null item is swapped for an empty Shop so that getBranchID can still be called.
        ShopsListModel.Shop shop = (ShopsListModel.Shop) this.items.get(position);
        if (shop != null) {
            shop2 = shop;
        } else {
            shop2 = new ShopsListModel.Shop();
        }
        int i = 0;
        // Both conditions must hold. With 5 items, position 4 with branch ID "-1" gives 1, while
        // position 4 with another ID, or position 2 with "-1", gives 0.
        if ((position == getItemCount() - 1) && (Intrinsics.areEqual(shop2.getBranchID(), "-1"))) {
            return this.viewTypeLast;
        } else {
            return i;
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ShopsListModel.Shop shop2;
        // Same null substitution as getItemViewType, so the click action never captures a null
        // shop.
        ShopsListModel.Shop shop3 = (ShopsListModel.Shop) this.items.get(position);
        if (shop3 != null) {
            shop2 = shop3;
        } else {
            shop2 = new ShopsListModel.Shop();
        }
        // Only shop rows are bound here; the footer holder gets no bind call. The holder binds the
        // raw item, which may be null, while the click action gets the non-null substitute.
        if (holder instanceof ShopViewHolder) {
            holder.bind((BaseModel) this.items.get(position));
            // A new action is made on every bind and replaces the holder's previous one, so a
            // recycled holder reports the shop and position of its current row.
            ShopItemClickAction action = new ShopItemClickAction(this, shop2, position);
            ((ShopViewHolder) holder).setOnItemClick(action);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int missingId;
        // Any view type other than viewTypeLast builds a shop row, so 0 and unexpected values
        // alike get store_item.
        if (viewType != this.viewTypeLast) {
            // attachToRoot is false because RecyclerView adds the row itself; passing parent still
            // lets the root's layout params be resolved.
            View view = ViewInflaters.getInflater(parent, "parent").inflate(R.layout.store_item, parent, false);
            ConstraintLayout clDetails = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clDetails);
            String prefix = "Missing required view with ID: ";
            // Each required child is looked up in a fixed order. The first one missing records its
            // ID and skips the remaining lookups, so only that one is reported.
            if (clDetails != null) {
                ImageView ivDirections = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDirections);
                if (ivDirections != null) {
                    View line = ViewBindings.findChildViewById(view, R.id.line);
                    if (line != null) {
                        LinearLayout llShopStatus = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llShopStatus);
                        if (llShopStatus != null) {
                            TextView tvDistance = (TextView) ViewBindings.findChildViewById(view, R.id.tvDistance);
                            if (tvDistance != null) {
                                TextView tvDot = (TextView) ViewBindings.findChildViewById(view, R.id.tvDot);
                                if (tvDot != null) {
                                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                    if (tvName != null) {
                                        TextView tvOpenClosed = (TextView) ViewBindings.findChildViewById(view, R.id.tvOpenClosed);
                                        if (tvOpenClosed != null) {
                                            TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatus);
                                            if (tvStatus != null) {
                                                TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                                                if (tvTime != null) {
                                                    String currentQuery = this.currentQuery;
                                                    // The inflated root must be a FrameLayout, or this
                                                    // cast throws ClassCastException.
                                                    FrameLayout frameLayout = (FrameLayout) view;
                                                    StoreItemBinding binding = new StoreItemBinding(frameLayout, clDetails, ivDirections, line, llShopStatus, tvDistance, tvDot, tvName, tvOpenClosed, tvStatus, tvTime);
                                                    return new ShopViewHolder(binding, currentQuery);
                                                } else {
                                                    missingId = R.id.tvTime;
                                                }
                                            } else {
                                                missingId = R.id.tvStatus;
                                            }
                                        } else {
                                            missingId = R.id.tvOpenClosed;
                                        }
                                    } else {
                                        missingId = R.id.tvName;
                                    }
                                } else {
                                    missingId = R.id.tvDot;
                                }
                            } else {
                                missingId = R.id.tvDistance;
                            }
                        } else {
                            missingId = R.id.llShopStatus;
                        }
                    } else {
                        missingId = R.id.line;
                    }
                } else {
                    missingId = R.id.ivDirections;
                }
            } else {
                missingId = R.id.clDetails;
            }
            // Reached only when a lookup failed. If tvTime alone is absent, for example, the
            // message ends with the resource name of R.id.tvTime.
            StringBuilder sb = new StringBuilder();
            StringBuilder message = sb.append(prefix);
            android.content.res.Resources res = view.getResources();
            String resourceName = res.getResourceName(missingId);
            String text = message.append(resourceName).toString();
            throw new NullPointerException(text);
        } else {
            View lastView = ViewInflaters.getInflater(parent, "parent").inflate(R.layout.store_item_last, parent, false);
            // The footer layout needs only tvName, which is wrapped together with the root in a
            // FrameBindingWrapper.
            int id = R.id.tvName;
            TextView textView = (TextView) ViewBindings.findChildViewById(lastView, id);
            if (textView != null) {
                FrameBindingWrapper lastBinding = new FrameBindingWrapper((FrameLayout) lastView, textView);
                return new LastItemViewHolder(lastBinding);
            } else {
                StringBuilder sb = new StringBuilder();
                StringBuilder message = sb.append("Missing required view with ID: ");
                android.content.res.Resources res = lastView.getResources();
                String resourceName = res.getResourceName(id);
                String text = message.append(resourceName).toString();
                throw new NullPointerException(text);
            }
        }
    }
}
