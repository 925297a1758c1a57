/*
 * Adds a pending success status carrying the mobile-change success message to the given Bundle,
 * then navigates MobileChangeNewFragment to its OTP verification destination with that bundle. The
 * bundle is changed in place, so whoever supplied it also sees the added pendingStatus entry.
 */
package app.mobile.change;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.AppStatus;
import com.evbevo.minor.tcc.model.common.AppStatusPending;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MobileChangeNewSuccessHandler extends Lambda implements Function1 {
    public final MobileChangeNewFragment fragment;

    public MobileChangeNewSuccessHandler(MobileChangeNewFragment mobileChangeNewFragment) {
        super(1);
        this.fragment = mobileChangeNewFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A null bundle throws here, before any status is stored.
        Intrinsics.checkNotNullParameter(bundle, "it");
        MobileChangeNewFragment mobileChangeNewFragment = this.fragment;
        int defaultValue = MobileChangeNewFragment.DEFAULT_VALUE;
        Intrinsics.checkParameterIsNotNull(mobileChangeNewFragment, "$this$findNavController");
        // Throws IllegalStateException when no NavController is found. Like the getString call
        // below, this needs the fragment attached.
        NavController navController = NavHostFragment.findNavController(mobileChangeNewFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // The OTP screen shows this status once verification succeeds.
        bundle.putParcelable("pendingStatus",
                new AppStatusPending(new AppStatus.Success(null, null,
                        mobileChangeNewFragment.getString(R.string.txt_mobile_change_success_msg), null, true),
                        null));
        // Navigation comes after the status is stored, so the destination receives it in its
        // arguments; putParcelable replaces any earlier value under pendingStatus.
        navController.navigate(R.id.action_mobile_change_nav_mobile_new_to_otp_verify, bundle, null, null);
        return Unit.INSTANCE;
    }
}
