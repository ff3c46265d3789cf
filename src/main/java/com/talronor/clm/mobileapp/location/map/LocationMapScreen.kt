/*
 * Shows location items as clustered markers on a Google map and drives the camera and a details
 * bottom sheet from a shared location state. The fragment calls inject first, which resolves the
 * presenter, parent screen, map fragment and permissions and requests the map asynchronously.
 * onMapReady and render each feed a BehaviorSubject, and init combines them so setupMap runs again
 * whenever either the map or the state emits. The cluster manager is built lazily on the first
 * setup that has locations. Marker clicks write the selected position and zoom back into the state
 * and ask the presenter for details.
 */
package com.talronor.clm.mobileapp.location.map

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.permissions.Permissions
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.LocationUtils
import com.talronor.clm.mobileapp.location.R
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference

open class LocationMapScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    CoordinatorLayout(context, attrs, defStyleAttr),
    OnMapReadyCallback,
    LocationContract.LocationMapScreen {


    companion object {
        const val MAP_ANIMATION_DURATION = 500
        const val MAP_BOUNDS_PADDING = 150
        const val MAP_DEFAULT_ZOOM = 15F
        /**
         * Navigation entry point tied to this screen's layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(
            R.layout.screen_location_map
        )
    }

    protected lateinit var parentView: LocationContract.LocationScreen
    lateinit var mapFragment: SupportMapFragment
    override lateinit var presenter: LocationContract.LocationMapPresenter
    lateinit var permission: Permissions

    /**
     * Stays null until a setup sees a non-empty location list with a ready map, and is rebuilt
     * whenever its algorithm holds no items.
     */
    private var mClusterManager: ClusterManager<ClmMapItem>? = null

    /**
     * BehaviorSubjects keep the latest map and state, so a value emitted before the init
     * subscription is still combined.
     */
    protected val mapSubject = BehaviorSubject.create<GoogleMap>()
    protected val stateSubject = BehaviorSubject.create<LocationContract.LocationState>()

    private val disposable = CompositeDisposable()


    override fun init() {
        super.init()
        // Sets up the map once both the map and a state are available
        Observable.combineLatest(
            mapSubject,
            stateSubject,
            BiFunction<GoogleMap, LocationContract.LocationState, Unit> { map, state ->
                try {
                    // Exceptions are caught here so one failed setup does not terminate the
                    // combined stream, and later map or state emissions still trigger setup.
                    setupMap(state, map)
                } catch (e: Exception) {
                    Log.e("LocationMapScreen", "Map setup failed", e)
                }
            })
            .subscribeBy(
                onError = {
                    Log.e("LocationMapScreen", "Map state stream failed", it)
                },
                onComplete = {
                },
            )
            .addTo(disposable)
    }

    override fun inject(fragment: BaseFragment) {
        // The presenter is resolved from Kodein with this screen and its fragment as the binding
        // context.
        presenter = context.injector().with(Pair<LocationContract.LocationMapScreen, androidx.fragment.app.Fragment>(this, fragment)).instance()
        // The parent fragment's view must implement LocationScreen, because its bottom sheet
        // controller shows the selected item's details.
        parentView = (fragment.parentFragment?.view as LocationContract.LocationScreen)
        mapFragment = fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later through onMapReady, so setupMap can only run after inject has set
        // permission and parentView.
        mapFragment.getMapAsync(this)
        permission = context.injector().instance()
    }

    override fun onDetachedFromWindow() {
        // clear disposes the map/state subscription but leaves the container reusable, so setup no
        // longer runs against a detached view.
        disposable.clear()
        super.onDetachedFromWindow()
    }

    override fun onMapReady(map: GoogleMap) {
        mapSubject.onNext(map)
    }

    private fun setupMap(state: LocationContract.LocationState?, googleMap: GoogleMap?) {
        // The my-location layer is re-evaluated on every setup, so it follows the coarse location
        // permission as it is at that moment.
        googleMap?.isMyLocationEnabled = permission.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        setMyLocation(googleMap, state)

        state?.locationDetails?.let { location ->
            parentView.bottomSheetController.setDetailsLocation(location)
        }

        // Clustering is set up only once per non-empty item set. For example, a first state with
        // zero locations builds nothing, and a later state with three locations creates the
        // manager and adds its items.
        if (mClusterManager == null || mClusterManager?.algorithm?.items?.isEmpty() == true) {
            if (state?.locations?.isNotEmpty() == true && googleMap != null) {
                mClusterManager = ClusterManager<ClmMapItem>(context, googleMap)
                val mapFragmentView = mapFragment.requireView()
                mClusterManager?.apply {
                    // The view-based algorithm is given the map fragment's view size converted
                    // from px to dp, so clustering works on the visible area.
                    algorithm =
                        NonHierarchicalViewBasedAlgorithm(
                            CLMResourcesResolver.convertPxToDp(
                                    mapFragmentView.width,
                                    context
                                ),
                            CLMResourcesResolver.convertPxToDp(
                                    mapFragmentView.height,
                                    context
                                ),
                        )
                    renderer = ClmClusterRenderer(context, googleMap, this)
                    setOnClusterItemClickListener { clmMapItem ->
                        onClusterItemClick(clmMapItem, state, googleMap)
                        // Returning true consumes the click, so the map's default marker handling
                        // does not also run.
                        true
                    }
                    setOnClusterClickListener { cluster ->
                        animateCameraToItems(cluster.items, googleMap)
                        true
                    }
                    // Registering the cluster manager as the camera-idle and marker-click listener
                    // lets it recluster when the camera stops and route marker taps to the
                    // listeners above.
                    googleMap.setOnCameraIdleListener(this)
                    googleMap.setOnMarkerClickListener(this)
                }
                addItems(state, googleMap)
                animateToInitialPosition(state, googleMap)
            }
        }
    }


    private fun setMyLocation(googleMap: GoogleMap?, state: LocationContract.LocationState?) {
        // The current location is copied into the state only when the layer is enabled and the map
        // has a location fix; otherwise the previous value is kept.
        if (googleMap?.isMyLocationEnabled == true &&
            googleMap?.myLocation != null &&
            state != null
        ) {
            state.currentLocation = LatLng(
                googleMap.myLocation.latitude,
                googleMap.myLocation.longitude,
            )
        }
    }

    private fun moveMapWithAnimationTo(location: LatLng, zoom: Float?, googleMap: GoogleMap?) {
        // A null zoom falls back to 15, and the move is animated over 500 ms.
        val cameraPosition = CameraPosition.Builder()
            .zoom(zoom ?: MAP_DEFAULT_ZOOM)
            .target(location)
            .build()
        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), MAP_ANIMATION_DURATION, null)
    }

    override fun render(state: LocationContract.LocationState) {
        stateSubject.onNext(state)
    }

    /**
     * Selects the clicked item, moves the camera to it and shows its details
     */
    private fun onClusterItemClick(clmMapItem: ClmMapItem, state: LocationContract.LocationState, googleMap: GoogleMap) {

        // Set selected position
        if (LocationUtils.isHaveCoordinates(clmMapItem.location.address?.latitude, clmMapItem.location.address?.longitude)) {
            // The position is stored only when LocationUtils accepts both coordinates.
            // animateToInitialPosition restores it, together with the zoom, on a later setup.
            state.lastSelectedPosition = LatLng(
                clmMapItem.location.address?.latitude!!.toDouble(),
                clmMapItem.location.address?.longitude!!.toDouble()
            )
        }

        // The camera recentres on the item but keeps the current zoom level.
        moveMapWithAnimationTo(clmMapItem.position, googleMap.cameraPosition?.zoom, googleMap)

        state.zoom = googleMap.cameraPosition?.zoom

        // The item is passed to the sheet and the presenter as WeakReferences.
        parentView.bottomSheetController.setDetailsView(WeakReference(clmMapItem), true)
        presenter.getLocationDetails(WeakReference(clmMapItem))

        parentView.bottomSheetController.show()
    }

    /**
     * Add Location items to the map
     */
    private fun addItems(state: LocationContract.LocationState?, map: GoogleMap?) {
        if (state != null && mClusterManager != null) {
            val clmMapItems = arrayListOf<ClmMapItem>().apply {
                // One map item is built for each state location, in list order.
                state.locations.forEach {
                    ClmMapItem(it).let { clmMapItem ->
                        if (state.partnerLocations.any { location -> location.partnerCode == it.partnerCode }) {
                            val partnerLocation = state.partnerLocations.first { location ->
                                location.partnerCode == it.partnerCode
                            }
                            clmMapItem.partnerImageId = partnerLocation.imageCode
                        }
                        // When a current location is known, every item carries it as its customer
                        // location and the my-location layer is switched on.
                        if (state.currentLocation != null) {
                            map!!.isMyLocationEnabled = true
                            clmMapItem.customerLocation = state.currentLocation
                        }
                        add(clmMapItem)
                    }
                }
            }
            // Existing markers and cluster items are removed before the new list is added, so
            // repeated setups do not duplicate markers; cluster() then recomputes the groups.
            map?.clear()
            mClusterManager?.clearItems()
            mClusterManager?.addItems(clmMapItems)
            mClusterManager?.cluster()
        }
    }

    private fun animateToInitialPosition(state: LocationContract.LocationState, map: GoogleMap?) {
        setMyLocation(map, state)

        // A remembered selection with a zoom takes priority over the current location. If neither
        // applies, the camera is left where it is.
        when {
            state.lastSelectedPosition != null && state.zoom != null && map != null ->
                moveMapWithAnimationTo(state.lastSelectedPosition as LatLng, state.zoom, map)
            state.currentLocation != null -> moveMapToCurrentLocation(state, map)
        }
    }


    /**
     * The camera jumps without animation to the current location at the stored zoom or 15. The
     * method returns null when there is no map.
     */
    private fun moveMapToCurrentLocation(state: LocationContract.LocationState, map: GoogleMap?): Unit? {
        val cameraPosition = CameraPosition.Builder()
            .zoom(state.zoom ?: MAP_DEFAULT_ZOOM)
            .target(state.currentLocation!!)
        return map?.moveCamera(CameraUpdateFactory.newLatLngZoom(state.currentLocation, state.zoom ?: MAP_DEFAULT_ZOOM))
    }

    private fun animateCameraToItems(mapItems: MutableCollection<ClmMapItem>, map: GoogleMap?) {
        // An empty collection returns early because LatLngBounds.Builder.build throws when no
        // points were included.
        if (mapItems.size == 0) {
            return
        }
        val builder = LatLngBounds.builder()
        mapItems.forEach {
            builder.include(it.position)
        }
        val bounds = builder.build()
        // The camera animates to fit every item in the cluster, keeping 150 px of padding from the
        // map edges.
        map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, MAP_BOUNDS_PADDING), MAP_ANIMATION_DURATION, null)
    }

}
