/*
 * View binding for a coupon list section. bind looks up the list, heading and view-all views under
 * a root that must be a ConstraintLayout and wraps them. If a view is not found, it throws with
 * the resource name of the first ID that failed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.util.widget.textview.UnderlineTextView;

import androidx.viewbinding.ViewBinding;
import app.util.AppUtils;

public final class CouponListBinding2 implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final RecyclerView couponList;

    @NonNull public final UnderlineTextView viewAll;


    /**
     * heading is only checked by bind; it is not stored.
     */
    public CouponListBinding2(@NonNull ConstraintLayout root, @NonNull RecyclerView couponList,
                               @NonNull AppCompatTextView heading, @NonNull UnderlineTextView viewAll
    ) {
        this.root = root;
        this.couponList = couponList;
        this.viewAll = viewAll;
    }


    @NonNull

    public static CouponListBinding2 bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so after a break it names the missing view in
        // the error message.
        missingId: {
            id = R.id.rvCouponList;
            RecyclerView couponList = ((RecyclerView) AppUtils.findViewByIdRecursive(rootView, id));
            if (couponList == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            AppCompatTextView heading = ((AppCompatTextView) AppUtils.findViewByIdRecursive(rootView, id));
            if (heading == null) {
                break missingId;
            }

            id = R.id.tvViewAll;
            UnderlineTextView viewAll = ((UnderlineTextView) AppUtils.findViewByIdRecursive(rootView, id));
            if (viewAll == null) {
                break missingId;
            }

            // The root is cast without a check, so binding a root of any other type throws
            // ClassCastException.
            return new CouponListBinding2((ConstraintLayout) rootView, couponList, heading,
                    viewAll);
        }
        // getResourceName turns the numeric ID into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }


}
