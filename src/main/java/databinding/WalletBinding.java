/*
 * Binds the wallet screen's views by id into fields once, at construction, so the fragment reaches
 * each view without further lookups. The nested CardDetails does the same for the views inside the
 * included card-details container, searching from that container rather than the root. Instances
 * come only from inflate, which can optionally attach the root to the parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding of wallet_fragment: the card pager with its dots, the points, the selected card's
 * details (pay, top up, status) or description, pull-to-refresh and the progress view.
 */
public final class WalletBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppSwipeRefreshLayout refresher;
    public final LinearLayout vContainer;
    public final TextView tvPoints;
    public final ViewPager2 viewPager;
    public final DotsIndicator pageIndicatorView;
    public final ImageView imvArrowDown;
    public final FrameLayout flCardDetails;
    public final CardDetails vCardDetails;
    public final FrameLayout flCardDescription;
    public final View progressView;

    /** The included wallet_card_details: the selected card's status and its pay, top-up and activity (history) buttons. */
    public static final class CardDetails {
        public final TextView tvCardStatus;
        public final AppButton btnPay;
        public final AppButton btnTopUp;
        public final AppButton btnActivity;

        /**
         * Package-private, so only WalletBinding creates it, from the view that carries the
         * vCardDetails id.
         */
        CardDetails(View root) {
            this.tvCardStatus = root.findViewById(R.id.tvCardStatus);
            this.btnPay = root.findViewById(R.id.btnPay);
            this.btnTopUp = root.findViewById(R.id.btnTopUp);
            this.btnActivity = root.findViewById(R.id.btnActivity);
        }
    }

    private WalletBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.refresher = rootView.findViewById(R.id.refresher);
        this.vContainer = rootView.findViewById(R.id.vContainer);
        this.tvPoints = rootView.findViewById(R.id.tvPoints);
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.pageIndicatorView = rootView.findViewById(R.id.pageIndicatorView);
        this.imvArrowDown = rootView.findViewById(R.id.imvArrowDown);
        this.flCardDetails = rootView.findViewById(R.id.flCardDetails);
        // If the layout has no vCardDetails view, findViewById returns null and the CardDetails
        // constructor throws NullPointerException. A missing id inside the container only leaves
        // that field null.
        this.vCardDetails = new CardDetails(rootView.findViewById(R.id.vCardDetails));
        this.flCardDescription = rootView.findViewById(R.id.flCardDescription);
        this.progressView = rootView.findViewById(R.id.progressView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it.
     */
    public static WalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the FrameLayout itself; with true
        // it would return parent and the cast below would not apply. Attaching is therefore done
        // separately.
        View root = inflater.inflate(R.layout.wallet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new WalletBinding((FrameLayout) root);
    }
}
