/*
 * LiveData observer for the store screen with two modes picked by constructor. Mode 0 takes a
 * plain list, gives it to the activity's adapter and swaps between the list and the empty-state
 * group. Mode 1 takes a ShopsListModel: it sets each shop's distance from the user's location,
 * sorts by distance or name, appends a placeholder branch, rebuilds every map marker from shop
 * coordinates, moves the camera to the shop bounds or the user, then updates the adapter and
 * installs marker and map click listeners. When the model has shops, the activity's adapter and
 * map must already be set, or it throws.
 */
package app.store.listeners;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.RemoteException;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import databinding.StoreActivityBinding;

import app.ui.shops.ShopsAdapter;

import adapter.ItemListAdapter;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel;
import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ShopsObserver implements Observer {
  // 0: observes a plain shop list, otherwise the full shops model with map markers
  public final int kind;
  /**
   * View binding of the store screen whose list and empty group are toggled.
   */
  public final StoreActivityBinding binding;
  public final StoreActivity activity;

  @Override
  public final void onChanged(final Object value) {
    switch (kind) {
      case 0: {
        StoreActivity activity = this.activity;
        StoreActivityBinding binding = this.binding;
        final List it = (List) value;
        int $i$f$injectAppActivity = StoreActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        ItemListAdapter adapter = activity.mAdapter;
        // If mAdapter is still unset this throws rather than dropping the update.
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mAdapter");

          throw null;
        } else {
          Intrinsics.checkNotNullExpressionValue(it, "it");
          adapter.setItems(it);
          // 8 is View.GONE and 0 is View.VISIBLE: an empty list hides the list and shows the empty
          // group, otherwise the reverse.
          if (it.isEmpty()) {
            binding.shopList.setVisibility(8);
            ((Group) binding.emptyGroup).setVisibility(0);
          } else {
            binding.shopList.setVisibility(0);
            ((Group) binding.emptyGroup).setVisibility(8);
          }

        }
        return;
      }
      default: {
        StoreActivityBinding binding = this.binding;
        StoreActivity activity = this.activity;
        ShopsListModel model = (ShopsListModel) value;
        int $i$f$injectAppActivity = StoreActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The list is shown before shops are checked, so even a model without shops hides the
        // empty group.
        binding.shopList.setVisibility(0);
        ((Group) binding.emptyGroup).setVisibility(8);
        // Read once here for distances and sorting; the camera step reads it again later.
        Location location = activity.getViewModel().getUserLocation();
        List shops = model.getShops();
        // A null shop list skips everything below, including marker rebuilding and the adapter
        // update.
        if (shops != null) {
          for (ShopsListModel.Shop shop : (List<ShopsListModel.Shop>) shops) {
            // Without a location, shop distances keep whatever values they already had.
            if (location != null) {
              Float distance = shop.calDistanceFromMyLocation(location);
              // The float distance is widened to Double; a null distance stays null.
              shop.setDistance(distance == null ? null : Double.valueOf(distance.floatValue()));
            }
          }
          Iterable unsortedShops = model.getShops();
          // collectionSizeOrDefault sizes the log list from the collection, or 10 when the
          // iterable is not a Collection.
          int unsortedCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(unsortedShops, 10);
          ArrayList unsortedNames = new ArrayList<>(unsortedCount);
          for (ShopsListModel.Shop shop : (Iterable<ShopsListModel.Shop>) unsortedShops) {
            unsortedNames.add(shop.getBranchName() + " - " + shop.getDistance());
          }
          // Logs each shop as name - distance before sorting; the same log is written again after
          // sorting and the placeholder.
          timber.log.Timber.i(Intrinsics.stringPlus("store: ", unsortedNames));
          // With a location, shops sort by distance ascending with null distances last, for
          // example 2.5, null, 0.8 becomes 0.8, 2.5, null; otherwise by Thai or English name
          // according to the app language. sortWith sorts shops in place.
          if (location != null) {
            java.util.Comparator baseComparator = kotlin.comparisons.ComparisonsKt.naturalOrder();
            java.util.Comparator comparator = kotlin.comparisons.ComparisonsKt.nullsLast(baseComparator);
            kotlin.collections.CollectionsKt.sortWith(shops, new DistanceComparator<>(comparator));
          } else if (activity.getViewModel().getAppRepository().getLanguage() == Language.THA) {
            // Name sorts are skipped for zero or one shop, where order cannot change; the distance
            // sort has no such guard.
            if (shops.size() > 1) {
              kotlin.collections.CollectionsKt.sortWith(shops, new ThaiNameComparator<>());
            }
          } else if (shops.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(shops, new EnglishNameComparator<>());
          }
          // The branch ID -1 placeholder is appended after sorting, so no sort moves it from the
          // end.
          ShopsListModel.Shop placeholder = new ShopsListModel.Shop();
          placeholder.setBranchID("-1");
          shops.add(placeholder);
          Iterable sortedShops = model.getShops();
          int sortedCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedShops, 10);
          ArrayList sortedNames = new ArrayList<>(sortedCount);
          for (ShopsListModel.Shop shop : (Iterable<ShopsListModel.Shop>) sortedShops) {
            sortedNames.add(shop.getBranchName() + " - " + shop.getDistance());
          }
          timber.log.Timber.i(Intrinsics.stringPlus("store: ", sortedNames));
          // Old markers are dropped from getMapReadyCallbacks and the map is cleared before new
          // ones are added, so repeated updates do not stack markers.
          activity.getMapReadyCallbacks().clear();
          com.google.android.gms.maps.GoogleMap map = activity.map;
          if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
          }
          try {
            if (false) {
              throw (RemoteException) null;
            }
            map.clear();
          } catch (RemoteException remoteException) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(remoteException);
          }
          // Bounds of all shop positions; longitudes may wrap around the antimeridian
          double south = Double.POSITIVE_INFINITY;
          double north = Double.NEGATIVE_INFINITY;
          // NaN west means no point is included yet; the first valid point sets both west and east
          // to its longitude.
          double west = Double.NaN;
          Iterable shopsToMark = model.getShops();
          if (shopsToMark != null) {
            Iterator iterator = shopsToMark.iterator();
            StoreActivity storeActivity = activity;
            double east = Double.NaN;
            while (iterator.hasNext()) {
              ShopsListModel.Shop shop = (ShopsListModel.Shop) iterator.next();
              String branchLatitude = shop.getBranchLatitude();
              // A shop is skipped unless both coordinate strings parse as doubles, so null or
              // malformed coordinates add no marker and leave the bounds unchanged.
              if ((branchLatitude == null ? null : kotlin.text.StringsKt.toDoubleOrNull(branchLatitude)) != null) {
                String branchLongitude = shop.getBranchLongitude();
                if ((branchLongitude == null ? null : kotlin.text.StringsKt.toDoubleOrNull(branchLongitude)) != null) {
                  String latitudeText = shop.getBranchLatitude();
                  Intrinsics.checkNotNull(latitudeText);
                  double latitude = Double.parseDouble(latitudeText);
                  String longitudeText = shop.getBranchLongitude();
                  Intrinsics.checkNotNull(longitudeText);
                  double longitude = Double.parseDouble(longitudeText);
                  LatLng position = new LatLng(latitude, longitude);
                  // South and north just track the smallest and largest latitude.
                  south = Math.min(south, position.latitude);
                  north = Math.max(north, position.latitude);
                  double positionLongitude = position.longitude;
                  if (Double.isNaN(west)) {
                    east = positionLongitude;
                    west = east;
                  } else if (west <= east ? !(west <= positionLongitude) || !(positionLongitude <= east) : !(west <= positionLongitude) && !(positionLongitude <= east)) {
                    if ((west - positionLongitude + 360.0) % 360.0 < (positionLongitude - east + 360.0) % 360.0) {
                      west = positionLongitude;
                    } else {
                      east = positionLongitude;
                    }
                  }
                  // The coordinates are parsed again for the marker and equal the position used
                  // for the bounds.
                  String markerLatitudeText = shop.getBranchLatitude();
                  Intrinsics.checkNotNull(markerLatitudeText);
                  double markerLatitude = Double.parseDouble(markerLatitudeText);
                  String markerLongitudeText = shop.getBranchLongitude();
                  Intrinsics.checkNotNull(markerLongitudeText);
                  double markerLongitude = Double.parseDouble(markerLongitudeText);
                  String branchID = shop.getBranchID();
                  // The store pin drawable becomes a bitmap at its intrinsic size; if the drawable
                  // cannot be loaded, null is passed to fromBitmap.
                  Drawable drawable = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_pin_store);
                  com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
                  markerOptions.position(new LatLng(markerLatitude, markerLongitude));
                  markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(drawable == null ? null
                      : androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(),
                      drawable.getIntrinsicHeight(), null)));
                  com.google.android.gms.maps.GoogleMap markerMap = activity.map;
                  if (markerMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                  }
                  com.google.android.gms.maps.model.Marker marker;
                  try {
                    if (false) {
                      throw (RemoteException) null;
                    }
                    marker = markerMap.addMarker(markerOptions);
                  } catch (RemoteException remoteException) {
                    throw new com.google.android.gms.maps.model.RuntimeRemoteException(remoteException);
                  }
                  Objects.requireNonNull(marker);
                  try {
                    if (false) {
                      throw (RemoteException) null;
                    }
                    // Tagging with the branch ID ties each marker to its shop.
                    marker.setTag(branchID);
                  } catch (RemoteException remoteException) {
                    throw new com.google.android.gms.maps.model.RuntimeRemoteException(remoteException);
                  }
                  // Each new marker is kept in the activity's getMapReadyCallbacks list, which was
                  // emptied above.
                  activity.getMapReadyCallbacks().add(marker);
                  storeActivity = activity;
                }
              }
            }
            // With no user location and at least one valid shop point, the camera fits the shop
            // bounds with 5 px padding; with a location it centres on the user at zoom 12; with
            // neither, the camera stays where it is.
            if (activity.getViewModel().getUserLocation() == null && !Double.isNaN(west)) {
              com.google.android.gms.maps.GoogleMap boundsMap = storeActivity.map;
              if (boundsMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
              }
              // Reached only when at least one shop had valid coordinates, so there are bounds
              // to fit.
              com.google.android.gms.common.internal.Preconditions.checkState(!Double.isNaN(west), "no included points");
              // Corners come from the tracked extremes, so a single valid shop yields a zero-size
              // box at that shop.
              LatLng southwest = new LatLng(south, west);
              LatLng northeast = new LatLng(north, east);
              LatLngBounds bounds = new LatLngBounds(southwest, northeast);
              com.google.android.gms.maps.CameraUpdate cameraUpdate;
              try {
                if (false) {
                  throw (RemoteException) null;
                }
                cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, 5);
              } catch (RemoteException remoteException) {
                throw new com.google.android.gms.maps.model.RuntimeRemoteException(remoteException);
              }
              boundsMap.moveCamera(cameraUpdate);
            } else {
              Location myLocation = activity.getViewModel().getUserLocation();
              if (myLocation != null) {
                com.google.android.gms.maps.GoogleMap locationMap = storeActivity.map;
                if (locationMap == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("map");
                  throw null;
                }
                double latitude = myLocation.getLatitude();
                double longitude = myLocation.getLongitude();
                LatLng position = new LatLng(latitude, longitude);
                com.google.android.gms.maps.CameraUpdate cameraUpdate;
                try {
                  if (false) {
                    throw (RemoteException) null;
                  }
                  cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(position, 12.0F);
                } catch (RemoteException remoteException) {
                  throw new com.google.android.gms.maps.model.RuntimeRemoteException(remoteException);
                }
                locationMap.moveCamera(cameraUpdate);
              }
            }
            ShopsAdapter shopsAdapter = storeActivity.mAdapter;
            if (shopsAdapter == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
              throw null;
            }
            // A non-null server time is stored on the adapter as currentQuery before the items are
            // set; null keeps the earlier value.
            String serverTime = model.getServerTime();
            if (serverTime != null) {
              shopsAdapter.currentQuery = serverTime;
            }
            ItemListAdapter itemAdapter = storeActivity.mAdapter;
            if (itemAdapter == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
              throw null;
            }
            // The adapter is given model.getShops() as it stands after sorting and the placeholder
            // append.
            itemAdapter.setItems(model.getShops());
            com.google.android.gms.maps.GoogleMap clickMap = storeActivity.map;
            if (clickMap == null) {
              Intrinsics.throwUninitializedPropertyAccessException("map");
              throw null;
            }
            // The marker click listener holds the activity and this model, so each update replaces
            // it with one bound to the newest shops.
            ActionCallback markerClickListener = new ActionCallback(storeActivity, model);
            try {
              if (false) {
                throw (RemoteException) null;
              }
              clickMap.setOnMarkerClickListener(markerClickListener);
            } catch (RemoteException remoteException) {
              throw new com.google.android.gms.maps.model.RuntimeRemoteException(remoteException);
            }
            com.google.android.gms.maps.GoogleMap listenerMap = storeActivity.map;
            if (listenerMap == null) {
              Intrinsics.throwUninitializedPropertyAccessException("map");
              throw null;
            }
            // Map clicks go to a kind 0 ResultDispatcher, whose onMapClick calls the activity's
            // notifyPinListeners.
            ResultDispatcher mapListener = new ResultDispatcher(storeActivity);
            try {
              if (false) {
                throw (RemoteException) null;
              }
              listenerMap.setOnMapClickListener(mapListener);
            } catch (RemoteException remoteException) {
              throw new com.google.android.gms.maps.model.RuntimeRemoteException(remoteException);
            }
          }
        }
        return;
      }
    }
  }

  /**
   * The constructors differ only in parameter order: (activity, binding) gives kind 0 and
   * (binding, activity) gives kind 1.
   */
  public ShopsObserver(StoreActivity activity, StoreActivityBinding binding) {
    this.kind = 0;
    this.activity = activity;
    this.binding = binding;
  }

  public ShopsObserver(StoreActivityBinding binding, StoreActivity activity) {
    this.kind = 1;
    this.binding = binding;
    this.activity = activity;
  }
}
