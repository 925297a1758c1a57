/*
 * One listener class stands in for five callbacks across the store map, wallet, main navigation,
 * OTP verification and registration screens. Each constructor fixes kind and stores a target and a
 * payload. Each interface method casts those two fields back to the types its constructor
 * supplies, so an instance must only be registered for the listener that matches how it was built.
 * A call on any other listener casts to the wrong type. Only onComplete branches on kind.
 */
package app.store.listeners;

import databinding.WalletBinding;
import app.databinding.MainNavBinding;
import app.ui.main.MainFragment;

import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel;
import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletFragment;
import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel;
import com.evbevo.minor.tcc.ui.register.RegisterViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements com.google.android.gms.maps.GoogleMap.OnMarkerClickListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, BottomNavigationView.OnNavigationItemSelectedListener, com.google.android.gms.tasks.OnCompleteListener {

    /** Kind 0, the store map: the tapped pin turns red, the camera moves to it and the list shows its shop. */
    @Override
    public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        StoreActivity activity = (StoreActivity) this.target;
        activity.moveToPosition(marker);
        // A marker tagged with a branch id filters the shop list to that branch; an untagged
        // marker only gets moveToPosition.
        Object branchId = marker.getTag();
        if (branchId != null) {
            activity.getViewModel().filterShopsByCode(branchId.toString());
        }
        // Returning true consumes the tap, so the map does not run its default marker behaviour.
        return true;
    }

    @Override
    public void onRefresh() {
        WalletFragment fragment = (WalletFragment) this.target;
        WalletBinding binding = (WalletBinding) this.payload;
        int value = WalletFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // The cards are cleared first, the view model is then asked to reload, and the
        // pull-to-refresh spinner is turned off straight away.
        fragment.cardAdapter.setItems(kotlin.collections.EmptyList.INSTANCE);
        fragment.getViewModel().refresh();
        ((AppSwipeRefreshLayout) binding.refresher).setRefreshing(false);
    }

    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        // Kind 2, the main screen's bottom navigation: the item's place in the menu is the page.
        MainNavBinding binding = (MainNavBinding) this.target;
        MainFragment fragment = (MainFragment) this.payload;
        // The wallet opens only after the PIN; the PIN screen's result selects it again.
        if (item.getItemId() == com.evbevo.minor.tcc.R.id.action_wallet && !fragment.pagerAdapter.walletEnabled) {
            fragment.getPinLauncher().launch(new com.evbevo.minor.tcc.model.pin.PINPendingAction.Wallet(null, null));
            // Returning false keeps the current bottom-nav selection while the PIN screen is
            // launched.
            return false;
        }
        // Items are compared by identity. Example: tapping the third item selects page 2, with no
        // scroll animation.
        android.view.Menu menu = binding.bottomNav.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                binding.pager.setCurrentItem(i, false);
            }
        }
        return true;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task it) {
        switch (this.kind) {
            case 3: {
                OTPVerifyViewModel viewModel = (OTPVerifyViewModel) this.target;
                String $ref = (String) this.payload;
                // Kind 3 stores a non-null task result with the captured reference through the
                // notification repository; a null result is ignored.
                String data = (String) it.getResult();
                if (data != null) viewModel.getNotificationRepository().updateStatus($ref, data);
                return;
            }
            default: {
                // This branch serves kind 4. It works like kind 3 but goes through the
                // registration repository, keyed by the captured deep link.
                RegisterViewModel viewModel = (RegisterViewModel) this.target;
                String $deepLink = (String) this.payload;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                String data = (String) it.getResult();
                if (data != null) viewModel.getRepository().updateStatus($deepLink, data);
                return;
            }
        }

    }

    public ActionCallback(StoreActivity target, ShopsListModel payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public ActionCallback(WalletFragment target, WalletBinding payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    public ActionCallback(OTPVerifyViewModel target, String payload) {
        this.kind = 3;
        this.target = target;
        this.payload = payload;
    }
    
    public ActionCallback(RegisterViewModel target, String payload) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
    }

    public ActionCallback(MainNavBinding target, MainFragment payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    /**
     * 0 is the store map marker, 1 the wallet refresh, 2 the main navigation, 3 the OTP task and 4
     * the registration task; only onComplete reads it.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
}
