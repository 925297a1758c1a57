package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.evbevo.minor.tcc.R;

/**
 * View binding of shop_view_item: one shop of the shop list (name, distance, opening state and time, navigate link).
 */
public final class ShopViewItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvShopName;
    public final TextView tvDistanceFromYou;
    public final LinearLayout branchDistance;
    public final LinearLayout llOpenTime;
    public final TextView tvSHopStatus;
    public final TextView tvClosesAtHeading;
    public final TextView tvShopTime;
    public final TextView tvNavigate;

    private ShopViewItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvShopName = rootView.findViewById(R.id.tvShopName);
        this.tvDistanceFromYou = rootView.findViewById(R.id.tvDistanceFromYou);
        this.branchDistance = rootView.findViewById(R.id.branchDistance);
        this.llOpenTime = rootView.findViewById(R.id.llOpenTime);
        this.tvSHopStatus = rootView.findViewById(R.id.tvSHopStatus);
        this.tvClosesAtHeading = rootView.findViewById(R.id.tvClosesAtHeading);
        this.tvShopTime = rootView.findViewById(R.id.tvShopTime);
        this.tvNavigate = rootView.findViewById(R.id.tvNavigate);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShopViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shop_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShopViewItemBinding bind(View root) {
        return new ShopViewItemBinding((LinearLayout) root);
    }
}
