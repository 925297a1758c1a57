/*
 * Shows shops on a Google map and in a list inside a bottom sheet, with a search field in the
 * toolbar. onCreate wires the layout, the list adapter, the search view and the view-model
 * observers, and asks for the map asynchronously. When the map is ready, onMapReady stores it,
 * reads the last known location if permission is granted, saves it on the view model and launches
 * the shop request. onResume runs onMapReady again while no location is stored, which covers
 * permission granted after the first try. Marker selection resets every tracked marker to the
 * default pin and then marks the chosen one red.
 */
package com.evbevo.minor.tcc.mvvm.view.ui.store

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.LinearLayoutManager

import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.mvvm.viewmodel.StoreViewModel
import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior

import BackPressNotifier
import databinding.StoreActivityBinding
import app.event.EventObserver
import app.list.ItemClickListener
import app.profile.ProfileEditFocusListener as SearchFocusListener
import app.card.coroutines.StoreShopsRequest
import app.base.launchOnIo
import scanqr.ScanQrUiTask
import app.ui.shops.ShopsAdapter
import app.store.listeners.InjectableActivity
import app.store.listeners.LoadingHideLambda
import app.store.listeners.NoOpClickListener
import app.store.listeners.SearchEditorActionListener
import app.store.listeners.SearchQueryListener
import app.store.listeners.SearchQueryListener2
import app.store.listeners.ShopSearchWatcher
import app.store.listeners.ShopSelectLambda
import app.store.listeners.ShopsObserver
import app.databinding.ShopsFragmentBinding
import extensions.dpToPx

/**
 * Methods that touch map may only run after onMapReady has assigned it; before that, the lateinit
 * access throws.
 */
class StoreActivity : InjectableActivity(), OnMapReadyCallback {

    lateinit var binding: StoreActivityBinding
    lateinit var mAdapter: ShopsAdapter
    val viewModel: StoreViewModel by viewModels()
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    lateinit var map: GoogleMap
    /**
     * Despite its name, this holds markers; notifyPinListeners sets each one back to the default
     * pin.
     */
    val mapReadyCallbacks = mutableListOf<Marker>()

    val locationPermissionRequestCode = 1
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * super is not called, so the activity closes through finish() right after the notifier runs.
     */
    override fun onBackPressed() {
        BackPressNotifier.notifyBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A color int of 0 is fully transparent; it is set before super.onCreate.
        window.statusBarColor = DEFAULT_VALUE
        super.onCreate(savedInstanceState)

        binding = StoreActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.mapView) as SupportMapFragment
        // onMapReady is called back later, so the map is not available during the rest of
        // onCreate.
        mapFragment.getMapAsync(this)

        // Views, listeners and observers are wired on every creation, including recreation with
        // saved state.
        run {
            with(binding) {
                mAdapter = ShopsAdapter()
                val bottomNav = clBottomNavStore
                bottomSheetBehavior = BottomSheetBehavior.from(bottomNav.clBottomNavStore);
                val params = bottomNav.clBottomNavStore.layoutParams as CoordinatorLayout.LayoutParams
                // The sheet height is the full display height minus 140.dpToPx; if that returns
                // 420 on a 2000 px display, the sheet is 1580 px tall.
                params.height = Resources.getSystem().displayMetrics.heightPixels - 140.dpToPx(this@StoreActivity)

                bottomNav.clBottomNavStore.setOnClickListener(NoOpClickListener.instance)

                // ScanQrUiTask runs 300 ms after this call, once the sheet view has been posted
                // to.
                bottomNav.clBottomNavStore.postDelayed(
                    ScanQrUiTask(
                        binding,
                        this@StoreActivity
                    ),
                    300L
                )

                bottomNav.rvStoreList.layoutManager = LinearLayoutManager(this@StoreActivity, LinearLayoutManager.VERTICAL, false)
                bottomNav.rvStoreList.adapter = mAdapter

                with(toolbar.searchView) {
                    // rounded white background for the search view, no margins around the query field
                    background = ContextCompat.getDrawable(context, R.drawable.bg_round_corner_rd_20_white_border)
                    val frame = findViewById<LinearLayout>(R.id.search_edit_frame)
                    val frameParams = frame.layoutParams as LinearLayout.LayoutParams
                    // All four margins of the search edit frame are zeroed so the query field
                    // fills the rounded background.
                    frameParams.setMargins(0, 0, 0, 0)

                    // Change the color from all icons, include search query texts and all other stuff belong to SearchView
                    val searchEditText = findViewById<EditText>(R.id.search_src_text)
                    val mag = findViewById<ImageView>(R.id.search_mag_icon)


                    findViewById<ImageView>(R.id.search_close_btn).setColorFilter(ContextCompat.getColor(context, R.color.gray_light))
                    mag.apply {
                        setColorFilter(ContextCompat.getColor(context, R.color.gray_light))
                        visibility = View.VISIBLE
                    }
                    queryHint = getString(R.string.txt_where_to)
                    searchEditText.apply {
                        setHintTextColor(ContextCompat.getColor(context, R.color.gray_light))
                        setTextColor(ContextCompat.getColor(context, R.color.black))
                    }

                    setOnCloseListener(SearchQueryListener.instance)
                    // With isIconified false the field stays expanded instead of collapsing to the
                    // magnifier icon.
                    isEnabled = false
                    isIconified = false
                    searchEditText.onFocusChangeListener = SearchFocusListener(this@StoreActivity)
                    searchEditText.addTextChangedListener(ShopSearchWatcher(this@StoreActivity, this))

                    searchEditText.setOnEditorActionListener(SearchEditorActionListener(this@StoreActivity))
                }

                @Suppress("UNCHECKED_CAST")
                mAdapter.clickListener = ShopSelectLambda(this@StoreActivity, toolbar) as (ShopsListModel.Shop, Int, String) -> Unit

                toolbar.searchView.setOnQueryTextListener(SearchQueryListener2())

                toolbar.icon.setOnClickListener(ItemClickListener(this@StoreActivity, toolbar))

                // shops and shopsListModel each get their own ShopsObserver, built with different
                // argument orders.
                viewModel.shops.observe(this@StoreActivity, ShopsObserver(this@StoreActivity, binding))
                // Action results are delivered through EventObserver, and LoadingHideLambda gets a
                // ShopsFragmentBinding bound to this activity's root view.
                viewModel.actionResult.observe(this@StoreActivity, EventObserver(LoadingHideLambda(ShopsFragmentBinding.bind(binding.root))))
                viewModel.shopsListModel.observe(this@StoreActivity, ShopsObserver(binding, this@StoreActivity))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Check if we have location permission and update the map accordingly
        if (hasLocationPermission() && this.viewModel.userLocation == null) {
            if (::map.isInitialized) {
                // Only when the map has already been delivered; otherwise the pending getMapAsync
                // callback runs onMapReady itself.
                onMapReady(map)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings.isZoomControlsEnabled = true

        if (hasLocationPermission()) {
            map.isMyLocationEnabled = true
        } else {
            // Asking for permission pauses the activity; after the dialog, onResume runs and
            // retries through onMapReady if access was granted.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), locationPermissionRequestCode)
        }

        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        // With enabledOnly true, only enabled providers are returned, and the result is null when
        // none matches.
        val bestProvider: String? = locationManager.getBestProvider(criteria, true)
        val location: Location? = if (hasLocationPermission()) {
            locationManager.getLastKnownLocation(bestProvider ?: "")
        } else {
            null
        }
        // userLocation is set before the request starts, so the request sees this value, which is
        // null without permission.
        viewModel.userLocation = location
        // Each call to onMapReady, including the ones from onResume, launches a new shop request.
        viewModel.launchOnIo { viewModel.StoreShopsRequest() }
    }

    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // A flags value of 0 hides the keyboard with no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, DEFAULT_VALUE)
    }

    fun moveToPosition(marker: Marker) {
        // The reset runs first so the chosen marker ends up red even if it is in the list. With
        // markers A, B and C, selecting B turns all three to the default pin, then B turns red.
        notifyPinListeners()
        marker.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                ContextCompat.getDrawable(this, R.drawable.ic_pin_store_red)?.toBitmap()
            )
        )

        // moveCamera jumps to the marker without animation and keeps the current zoom.
        map.moveCamera(
            CameraUpdateFactory.newLatLng(marker.position)
        )
    }
    fun notifyPinListeners() {
        // One descriptor is built and shared across all markers; if the drawable lookup returns
        // null, a null bitmap is passed on.
        val pin = BitmapDescriptorFactory.fromBitmap(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_pin_store
            )?.toBitmap()
        )
        mapReadyCallbacks.forEach { callback -> callback.setIcon(pin) }
    }
}
