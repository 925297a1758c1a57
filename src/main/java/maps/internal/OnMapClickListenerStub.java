/*
 * Handles incoming map-click transactions. On code 1 it decodes the clicked point, clears the
 * StoreActivity's current selection and search query, and moves the bottom sheet to a fixed state
 * when one exists. It then shows the bottom navigation view. It relies on this stub being a
 * MapClickListenerWrapper whose listener is a ResultDispatcher that targets a StoreActivity.
 */
package maps.internal;

import android.os.Parcel;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.BottomNavStoreBinding;
import app.databinding.MainActivityBinding;

import app.maps.binder.RemoteStub;

import app.store.listeners.ResultDispatcher;

import maps.MapClickListenerWrapper;

/**
 * Instances of this class encapsulates one <i>IOnMapClickListener</i>
 */
public abstract class OnMapClickListenerStub extends RemoteStub implements OnMapClickListener {
    public OnMapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        switch(code) {
            case 1:
                // A leading 0 means no point was sent; otherwise the LatLng is built from the
                // bytes that follow.
                LatLng latLng = data.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(data);
                StoreActivity activity = (StoreActivity) ((ResultDispatcher) ((MapClickListenerWrapper) this).listener).target;
                activity.clearSelection();
                ((MainActivityBinding) activity.binding.toolbar).searchView.setQuery("", true);
                BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = activity.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(6);
                }
                ConstraintLayout bottomNavRoot = (ConstraintLayout) ((BottomNavStoreBinding) activity.binding.clBottomNavStore).root;
                activity.showView(bottomNavRoot);

                // Writing the no-exception header before returning true marks the transaction as
                // handled successfully.
                reply.writeNoException();
                return true;
        }
        // Any other code returns false, which leaves that transaction unhandled here.
        return false;
    }
}
