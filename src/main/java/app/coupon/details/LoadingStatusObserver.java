/*
 * Observer shared by two sources of the coupon details fragment, chosen by classId. Case 0 shows
 * or hides the fragment's loading dialog according to a LoadingStatus, and any other id copies an
 * isUsing flag into the fragment.
 */
package app.coupon.details;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.evbevo.minor.tcc.model.common.LoadingStatus;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStatusObserver implements Observer {
    public final int classId;
    public final CouponDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.classId;
        int i2 = 2;
        int i3 = 1;
        switch (i) {
            case 0:
                CouponDetailsFragment fragment = this.fragment;
                LoadingStatus status = (LoadingStatus) obj;
                int i4 = CouponDetailsFragment.requestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null status maps to -1. Ordinal 1 shows the loading dialog, ordinal 2
                // dismisses it, and every other ordinal leaves it as it is.
                int i5 = status == null ? -1 : status.ordinal();
                if (i5 != i3) {
                    if (i5 != i2) {
                        return;
                    }
                    // A missing dialog is skipped rather than treated as an error.
                    Dialog object = fragment.loadingDialog;
                    if (object != null) {
                        object.dismiss();
                    }
                } else {
                    Dialog object3 = fragment.loadingDialog;
                    if (object3 != null) {
                        object3.show();
                    }
                }
                break;
            default:
                CouponDetailsFragment fragment2 = this.fragment;
                Boolean isUsing = (Boolean) obj;
                int i6 = CouponDetailsFragment.requestCode;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null Boolean makes this check throw before the field is overwritten.
                Intrinsics.checkNotNullExpressionValue(isUsing, "isUsing");
                fragment2.isUsing = isUsing;
                return;
        }
    }

    public LoadingStatusObserver(CouponDetailsFragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }
}
