/*
 * Handles marker clicks. On code 1 it wraps the clicked marker, selects it in the StoreActivity,
 * and looks up the shop whose branch id equals the marker's tag. When a shop is found, it selects
 * that branch in the view model, shows the branch name in the configured language as the title,
 * and moves the bottom sheet to a fixed state. The stub must be a MarkerClickListenerWrapper whose
 * ActionCallback carries a StoreActivity target and a ShopsListModel payload.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel;
import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.MainActivityBinding;

import app.maps.binder.MarkerDelegate;
import app.maps.binder.MarkerDelegateStub;
import app.maps.binder.RemoteStub;
import app.store.listeners.ActionCallback;

import com.google.android.gms.maps.GoogleMap;
import maps.MarkerClickListenerWrapper;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;

/**
 * Instances of this class encapsulates one <i>IOnMarkerClickListener</i>
 */
public abstract class OnMarkerClickListenerStub extends RemoteStub implements OnMarkerClickListener {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        switch(code) {
            case 1:
                MarkerDelegate markerDelegateRemote = MarkerDelegateStub.asInterface(data.readStrongBinder());
                GoogleMap.OnMarkerClickListener listener = ((MarkerClickListenerWrapper) this).listener;
                Marker markerWrapper = new Marker(markerDelegateRemote);
                ActionCallback callback = (ActionCallback) listener;
                StoreActivity target = (StoreActivity) callback.target;
                ShopsListModel shopsList = (ShopsListModel) callback.payload;
                // Selection happens before the lookup, so the marker stays selected even when no
                // shop matches.
                target.selectMarker(markerWrapper);

                // the shop whose branch id matches the clicked marker's tag
                ShopsListModel.Shop shop = null;
                // The first match wins. For example, a marker whose tag prints as "42" selects the
                // first shop with branch id "42", and later shops with the same id are ignored.
                for (ShopsListModel.Shop candidate : shopsList.getShops()) {
                    String branchID = candidate.getBranchID();
                    Object tag;
                    try {
                        // keeps the RemoteException catch valid whatever getTag() declares
                        if (false) {
                            throw (RemoteException) null;
                        }
                        tag = ObjectWrapper.unwrap(markerWrapper.delegate.getTag());
                    } catch (RemoteException e) {
                        // A remote failure while reading the tag escapes as an unchecked
                        // RuntimeRemoteException.
                        throw new RuntimeRemoteException(e);
                    }
                    // Objects.equals accepts a null branch id, which then never matches the tag
                    // string.
                    if (Objects.equals(branchID, tag.toString())) {
                        shop = candidate;
                        break;
                    }
                }
                if (shop != null) {
                    target.getViewModel().selectBranch(shop.getBranchID());
                    ((MainActivityBinding) target.binding.mainLayout).titleView.setTitle(shop.getBranchName(target.getViewModel().settings.getLanguage()), false);
                    BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = target.bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.setState(4);
                    }
                }

                reply.writeNoException();
                // After the no-exception header the reply carries 1 as the callback's result, so
                // each handled click reports true.
                reply.writeInt(1);
                return true;
        }
        return false;
    }
}
