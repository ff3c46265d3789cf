/*
 * Shows the navigation map. inject builds the presenter and asks the SupportMapFragment for its
 * map asynchronously. A state can arrive before or after the map, so render keeps the last one and
 * onMapReady replays it. Three fields ensure that the marker and the first camera move happen
 * once, that the route is requested once, and that the same polyline is not drawn twice.
 */
package com.talronor.clm.mobileapp.location.navigate

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.permissions.Permissions
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.R
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

/**
 * A map with the location and the route to it from the member's position.
 */
class NavigateScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), LocationContract.NavigateScreen, OnMapReadyCallback {

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_navigate)
        /**
         * The camera zoom used when centring on a single point.
         */
        private const val ZOOM = 15f
        /**
         * Pixels kept free around the route's bounds when the camera fits the whole route.
         */
        private const val ROUTE_PADDING = 100
    }

    override lateinit var presenter: LocationContract.NavigatePresenter
    /**
     * Null until onMapReady; every map call is skipped until then.
     */
    private var map: GoogleMap? = null
    /**
     * The last state seen, replayed by onMapReady when the map arrives late.
     */
    private var state: LocationContract.LocationDetailsState? = null
    private var destinationShown = false
    private var routeRequested = false
    /**
     * The polyline last passed to showRoute; render compares against it to skip redraws.
     */
    private var routeShown: List<LatLng> = emptyList()

    override fun inject(fragment: BaseFragment) {
        // The explicit Pair type arguments make the key match the factory bound for Pair of
        // NavigateScreen and Fragment; an inferred subtype would not match.
        presenter = injector(context).with(Pair<LocationContract.NavigateScreen, androidx.fragment.app.Fragment>(this, fragment)).instance()
        (fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        initMaps()
        // Draws any state that arrived before the map was ready.
        state?.let { render(it) }
    }

    override fun initMaps() {
        // The my-location layer is turned on only with the coarse location permission granted,
        // since enabling it without permission throws SecurityException.
        map?.isMyLocationEnabled = injector(context).instance<Permissions>().isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Once the map and the location are there: the location's marker, the camera on it, and the
     * route asked for once; the route is drawn when it comes.
     */
    override fun render(state: LocationContract.LocationDetailsState) {
        this.state = state
        findViewById<CLMToolbar>(R.id.navigateToolbar).setTitle(state.location?.name ?: "")
        // Stops here until both the map exists and the location has valid coordinates; the title
        // is still set.
        val googleMap = map ?: return
        val destination = NavigatePresenter.destination(state) ?: return
        if (!destinationShown) {
            // Set before drawing, so a later state adds no second marker.
            destinationShown = true
            googleMap.addMarker(MarkerOptions().position(destination).title(state.location?.name))
            moveMapTo(destination)
        }
        if (!routeRequested) {
            routeRequested = true
            // The route comes back through the presenter and view model as a new state, and render
            // then draws it below.
            presenter.mapDisplayed()
        }
        // The comparison is structural, e.g. a first render with an empty polyline skips, a later
        // one with 40 points draws, and the same 40 points again skip.
        if (state.polyline.isNotEmpty() && state.polyline != routeShown) {
            showRoute(state.polyline)
        }
    }

    /**
     * Each call creates a new click stream; the presenter subscribes once, in its init.
     */
    override fun onFabPressed(): Observable<Any> = RxView.clicks(findViewById<View>(R.id.navigateFab))

    override fun moveMapTo(location: LatLng) {
        // Does nothing while the map is null.
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, ZOOM))
    }

    override fun showRoute(polyline: List<LatLng>) {
        // Recorded before the map check, so render won't pass the same list here again.
        routeShown = polyline
        val googleMap = map ?: return
        val color = injector(context).instance<CLMResourcesResolver>().resolveColor(R.string.styles_color_secondary)
        // The width is 4 dp converted to pixels for the device.
        googleMap.addPolyline(PolylineOptions().addAll(polyline).color(color).width(CLMResourcesResolver.convertDpToPx(4, context).toFloat()))
        // The builder needs at least one point; render calls this only with a non-empty polyline.
        val bounds = LatLngBounds.builder().apply { polyline.forEach { include(it) } }.build()
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, ROUTE_PADDING))
    }
}
