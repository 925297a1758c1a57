/*
 * Observer that serves two data sources of RewardsPointsEarningFragment, chosen by kind. With kind
 * 0 it maps each LoadingStatus to showing or dismissing the fragment's loading dialog. With any
 * other kind it hands each coupon list to the fragment's list adapter. The kind given at
 * construction fixes the branch for every later change.
 */
package app.rewards.earning;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.evbevo.minor.tcc.model.common.LoadingStatus;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CouponLoadObserver implements Observer {
    /**
     * 0 selects loading-status handling; every other value selects coupon-list handling.
     */
    public final int kind;
    public final RewardsPointsEarningFragment fragment;

    public CouponLoadObserver(RewardsPointsEarningFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                RewardsPointsEarningFragment fragment = this.fragment;
                LoadingStatus status = (LoadingStatus) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int state;
                // A null status maps to -1, which matches neither 1 nor 2, so the dialog is left
                // as it is.
                if (status == null) {
                    state = -1;
                } else {
                    // The ordinal is the mapped state: PROCESSING is 1, FINISHED 2 (LoadingStatus).
                    state = status.ordinal();
                }
                // mapped state 1 shows the loading dialog, 2 dismisses it
                if (state != 1) {
                    // Ordinal 2 dismisses the dialog; any value other than 1 or 2 leaves it
                    // untouched.
                    if (state == 2) {
                        app.dialog.LoadingDialog loadingDialog = fragment.loadingDialog;
                        // With no loading dialog set, the status change is dropped.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                } else {
                    Dialog loadingDialog = fragment.loadingDialog;
                    // With no loading dialog set, the show request is dropped.
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
                return;
            }
            default: {
                RewardsPointsEarningFragment fragment = this.fragment;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListAdapter adapter = fragment.couponListAdapter;
                // An unset adapter throws Kotlin's uninitialized-property exception naming
                // couponListAdapter, so the throw null after it is never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("couponListAdapter");
                    throw null;
                }
                // submitList lets ListAdapter diff the new list against the shown one instead of
                // redrawing every row.
                adapter.submitList(list);
                return;
            }
        }
    }
}
