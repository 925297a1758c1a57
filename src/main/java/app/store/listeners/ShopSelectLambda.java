/*
 * Three-argument callback for a shop chosen in the store list. It hides the keyboard first. For
 * most actions it then focuses the shop on the map, filters the list to it and writes its name
 * into the search box. For the direction action it hands the shop's coordinates to the maps app
 * instead. The second argument is ignored.
 */
package app.store.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.MainActivityBinding;

import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel;
import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopSelectLambda extends Lambda implements Function3 {

    public Object invoke(Object param1, Object param2, Object param3) {
        ShopsListModel.Shop shop = (ShopsListModel.Shop) param1;
        String action = (String) param3;
        Intrinsics.checkNotNullParameter(shop, "storeListItem");
        StoreActivity storeActivity = this.activity;
        SearchView searchView = this.binding.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "searchView");
        storeActivity.hideKeyboard(searchView);
        // Any action other than exactly onDirection, including null, takes the map path.
        if (!Intrinsics.areEqual(action, "onDirection")) {
            // A linear search over the map's markers finds the first whose tag equals the shop's
            // branch id; match stays null when none does.
            Iterator markers = this.activity.getMapReadyCallbacks().iterator();

            Object match;
            Object candidate;
            while (true) {
                if (!markers.hasNext()) {
                    match = null;
                    break;
                }

                candidate = markers.next();
                com.google.android.gms.maps.model.Marker it = (com.google.android.gms.maps.model.Marker) candidate;

                Object tag;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    tag = it.getTag();
                } catch (RemoteException e) {
                    throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
                }

                // Equality uses equals, so a tag of a different type from the branch id never
                // matches.
                if (Intrinsics.areEqual(tag, shop.getBranchID())) {
                    match = candidate;
                    break;
                }
            }

            com.google.android.gms.maps.model.Marker marker = (com.google.android.gms.maps.model.Marker) match;
            if (marker != null) {
                StoreActivity target = this.activity;
                target.moveToPosition(marker);
                BottomSheetBehavior<ConstraintLayout> behavior = target.bottomSheetBehavior;
                // Collapsing is skipped when the activity has no bottom-sheet behaviour.
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            // The filtering and the search text apply even when no marker matched.
            this.activity.getViewModel().filterShopsByCode(shop.getBranchID());
            // Passing false writes the name without submitting the query.
            this.binding.searchView.setQuery((CharSequence) shop.getBranchName(this.activity.getViewModel().getAppRepository().getLanguage()), false);
        } else {
            // Example: latitude 1.5, longitude 2.5 and the name A B give geo:1.5,2.5?q=A%20B.
            Uri intent = Uri.parse("geo:" + shop.getBranchLatitude() + ',' + shop.getBranchLongitude() + "?q=" + Uri.encode(shop.getBranchName(this.activity.getViewModel().getAppRepository().getLanguage())));
            Intent mapIntent = new Intent("android.intent.action.VIEW", intent);
            mapIntent.setPackage("com.google.android.apps.maps");
            // The intent is pinned to the maps package; if nothing resolves it, the tap does
            // nothing instead of throwing ActivityNotFoundException.
            if (mapIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                this.activity.startActivity(mapIntent);
            }
        }

        return Unit.INSTANCE;
    }

    public ShopSelectLambda(StoreActivity activity, MainActivityBinding binding) {
        super(3);
        this.activity = activity;
        this.binding = binding;
    }

    public final StoreActivity activity;
    public final MainActivityBinding binding;
}
