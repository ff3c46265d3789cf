/*
 * Custom view for a location's detail screen: a collapsing header with a partner logo, a
 * description with read-more, horizontal attribute and related-offer lists, and a static map
 * marker. The presenter pushes states through render. Each state that has a location goes into a
 * BehaviorSubject, which is combined with a second subject holding the GoogleMap. The map is
 * therefore set up only once both have arrived, in either order, and again on every later state.
 * inject assigns the presenter, starts that subscription and requests the map. AppBarLayout offset
 * callbacks fade the extended top container and the toolbar title, and onDetachedFromWindow clears
 * the subscription.
 */
package com.talronor.clm.mobileapp.location.details

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.AddressFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.LocationUtils
import com.talronor.clm.mobileapp.location.R
import com.talronor.clm.mobileapp.location.data.model.LocationRelatedItem
import com.talronor.clm.mobileapp.location.map.ClmClusterRenderer
import com.talronor.clm.mobileapp.location.map.ClmMapItem
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import kotlinx.android.synthetic.main.location_offer_card_list_item.view.*
import kotlinx.android.synthetic.main.screen_location_details.view.*

class LocationDetailsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle),LocationContract.LocationDetailsScreen, OnMapReadyCallback,
    AppBarLayout.OnOffsetChangedListener {

    // Both thresholds are fractions of the app bar's total scroll range, where 0 is fully expanded
    // and 1 is fully collapsed.
    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_location_details)
        private const val ANIMATION_DURATION: Long = 200
        /**
         * At half collapsed or more, the extended container under the toolbar fades out.
         */
        private const val SCROLL_TO_HIDE_TOP_CONTAINER: Float = 0.5F
        /**
         * The toolbar title fades in once the bar is at least 70% collapsed.
         */
        private const val SCROLL_TO_SHOW_TOOLBAR = 0.7F
    }

    // Assigned in inject, so any presenter call before inject throws
    // UninitializedPropertyAccessException.
    override lateinit var presenter: LocationContract.LocationDetailsPresenter
    private val imageRenderer: ImageRenderer = injector(context).with(context).instance()
    // This flag and topLayoutVisible hold the current faded state, so an animation starts only
    // when a threshold is crossed, not on every offset callback.
    private var toolbarTitleVisible = false
    private var topLayoutVisible = true
    private var styleResolver: CLMResourcesResolver = injector(context).instance()
    // Kept across renders, so a new description keeps the expanded or collapsed choice the user
    // last made.
    private var isDescriptionExpanded = false
    // Descriptions longer than this many laid-out lines are collapsed behind the read-more toggle.
    private val descriptionLimitLines = 6
    private lateinit var partnerImageView: CLMTintableImageView

    // A BehaviorSubject replays its latest value, so combineLatest pairs a map and a state even
    // when one arrived before the subscription; onDetachedFromWindow also reads the latest map
    // from it.
    private val mapSubject = BehaviorSubject.create<GoogleMap>()
    // Receives only states whose location is non-null, because render filters the rest.
    private val stateSubject = BehaviorSubject.create<LocationContract.LocationDetailsState>()
    private val disposable = CompositeDisposable()

    // Both lists scroll horizontally; the attribute list is given the same layout twice.
    override fun init() {
        initToolbar()
        locationDetailsList.setLayout(R.layout.location_offer_card_list_item)
        locationDetailsList.changeLayoutManagerToLinear(LinearLayoutManager.HORIZONTAL)
        locationAttributeList.setLayout(R.layout.item_location_attribute, R.layout.item_location_attribute)
        locationAttributeList.changeLayoutManagerToLinear(LinearLayoutManager.HORIZONTAL)
    }

    private fun initToolbar() {
        locationDetailsToolbar.hideBackButton()
        locationDetailsToolbar.setOnFirstRightIconClick {
            presenter.onClose()
        }
        locationDetailsToolbar.setFirstRightCustomIcon(ContextCompat.getDrawable(context, R.drawable.close_button_3))
        val title = locationDetailsToolbar.findViewById<View>(R.id.toolbar_title)
        // Zero duration with fillAfter hides the title at once, matching toolbarTitleVisible
        // starting as false.
        this.startAlphaAnimation(title, 0, View.GONE)

        // This view handles the app bar's offset callbacks itself through onOffsetChanged.
        appbar.addOnOffsetChangedListener(this)
        appbar.elevation = 0f
        locationDetailsToolbar.iconLeft?.visibility = View.VISIBLE

        addCollapsingItem()
    }

    // Builds the floating partner logo and attaches a LocationImageBehavior to it through
    // CoordinatorLayout params, then adds it to locationContent.
    private fun addCollapsingItem() {
        val behavior = LocationImageBehavior()
        partnerImageView = CLMTintableImageView(context)
        // The placeholder views are handed to the behavior only while both its startX and startY
        // are 0.
        if (behavior.startX == 0F && behavior.startY == 0F) {
            behavior.apply {
                startPlaceholder = location_details_img_partner_logo
                startScrollingPlaceholder = locationDetailsTextName
                endPlaceholderX = locationDetailsToolbar.findViewById(R.id.custom_icon_left)
                endPlaceholderY = locationDetailsToolbar.findViewById(R.id.custom_icon_right)
            }
        }
        // The dimension resource is truncated to whole pixels and used for both width and height.
        val size = resources.getDimension(R.dimen.image_size_partner_location).toInt()
        val params = CoordinatorLayout.LayoutParams(size, size)
        params.behavior = behavior
        partnerImageView.layoutParams = params
        // Converts 8dp to pixels, for example 16px at a density of 2.
        partnerImageView.elevation =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)

        partnerImageView.visibility = View.VISIBLE
        locationContent.addView(partnerImageView)

    }

    // States without a location are ignored entirely, and nothing already shown is cleared.
    override fun render(state: LocationContract.LocationDetailsState) {
        if (state.location != null) {
            // Emitted before the views are filled, so the map pipeline sees this state whenever a
            // map is already available.
            stateSubject.onNext(state)
            renderHeader(state)
            renderDescription(state.location!!.description)
            locationAttributeList.render(LocationUtils.renderableLocationAttributes(state.location, imageRenderer))
            renderBottomList(state.locationRelatedItems)
        }
    }

    // Exposes navigate-button clicks as a stream for the presenter to subscribe to.
    override fun bottomButtonClicks(): Observable<Any> = RxView.clicks(locationDetailsButtonNavigate)

    // verticalOffset runs from 0 when expanded to minus the total scroll range when collapsed.
    // With a range of 400 and an offset of -280, the percentage is 0.7, so the title shows and the
    // top container is hidden.
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val maxScroll = appBarLayout.totalScrollRange
        val percentage = Math.abs(verticalOffset).toFloat() / maxScroll.toFloat()
        handleScrollOnToolbar(percentage)
        handleScrollOnTopLayout(percentage)
        // The 4dp shadow appears only when the bar is exactly fully collapsed and drops to 0
        // otherwise.
        ViewCompat.setElevation(appBarLayout,
            if (percentage == 1f) CLMResourcesResolver.convertDpToPx(4, context).toFloat() else 0f
        )

    }

    // Below 0.5 the container fades back in, but only if it is currently faded out.
    private fun handleScrollOnTopLayout(percentage: Float){
        if (percentage >= SCROLL_TO_HIDE_TOP_CONTAINER) {
            if (topLayoutVisible) {
                startAlphaAnimation(relativeLayoutToolbarExtend, ANIMATION_DURATION, View.GONE)
                topLayoutVisible = false
            }
        } else {
            if (!topLayoutVisible) {
                startAlphaAnimation(relativeLayoutToolbarExtend, ANIMATION_DURATION, View.VISIBLE)
                topLayoutVisible = true
            }
        }
    }

    // Below 0.7 the title fades out; at or above 0.7 it fades in, each only on a change of state.
    private fun handleScrollOnToolbar(percentage: Float){
        if (percentage < SCROLL_TO_SHOW_TOOLBAR) {
            if (toolbarTitleVisible) {
                val title = locationDetailsToolbar.findViewById<View>(R.id.toolbar_title)
                startAlphaAnimation(title, ANIMATION_DURATION, View.GONE)
                toolbarTitleVisible = false
            }
        } else {
            if (!toolbarTitleVisible) {
                val title = locationDetailsToolbar.findViewById<View>(R.id.toolbar_title)
                startAlphaAnimation(title, ANIMATION_DURATION, View.VISIBLE)
                toolbarTitleVisible = true
            }
        }
    }

    // Only alpha is animated, and fillAfter keeps the final alpha. The visibility argument just
    // picks fade-in or fade-out and is never assigned to the view.
    private fun startAlphaAnimation(v: View, duration: Long, visibility: Int) {
        val alphaAnimation = if (visibility == View.VISIBLE)
            AlphaAnimation(0f, 1f)
        else
            AlphaAnimation(1f, 0f)

        alphaAnimation.duration = duration
        alphaAnimation.fillAfter = true
        v.startAnimation(alphaAnimation)
    }

    // Scrolling is disabled so the map stays on the marker; emitting the map lets combineLatest
    // run setupMapDetails with the latest state.
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isScrollGesturesEnabled = false

        mapSubject.onNext(googleMap)
    }

    // A missing name gives an empty toolbar title. The address and distance rows are hidden when
    // their value is null and shown otherwise.
    private fun renderHeader(state: LocationContract.LocationDetailsState) {
        locationDetailsToolbar.setTitle(state.location?.name ?: "")
        locationDetailsTextName.text = state.location?.name

        state.location?.address?.let {
            location_details_txt_address.visibility = View.VISIBLE
            location_details_txt_address.text = AddressFormatter.renderAddress(it,context)
        } ?: run {
            location_details_txt_address.visibility = View.GONE
        }

        state.distance?.let {
            it.toFloat()
            location_details_txt_distance.visibility = View.VISIBLE
            // The distance is formatted with the localized unit after the number.
            location_details_txt_distance.text = ClmTextUtils.getNumberFormattedString(state.distance, unit = resources.getString(R.string.labels_cma_core_common_unit_distance), unitAfterNumber = true)

        } ?: run {
            location_details_txt_distance.visibility = View.GONE
        }
        // The logo comes from the first partner location whose partnerCode matches; with no match,
        // the image view is left as it was.
        state.partnerLocations.find {
            it.partnerCode == state.location?.partnerCode
        }?.let { partnerLocation ->
            imageRenderer.renderRounded(partnerImageView, partnerLocation.imageCode)
        }
    }

    // lineCount is only known after layout, so the check runs in a one-shot global layout listener
    // that removes itself. Each render registers a fresh listener and replaces the toggle's click
    // listener.
    private fun renderDescription(description: String) {
        locationDetailsTextDescription.text = description
        locationDetailsTextDescription.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                locationDetailsTextDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Over 6 lines, the text is shown in its current expanded or collapsed form and
                // the toggle becomes visible; otherwise the toggle is hidden.
                if (locationDetailsTextDescription.lineCount > descriptionLimitLines) {
                    showHideDescription(isDescriptionExpanded, description)
                    locationDetailsTextReadMore.visibility = View.VISIBLE
                    locationDetailsTextReadMore.setOnClickListener {
                        isDescriptionExpanded = !isDescriptionExpanded
                        showHideDescription(isDescriptionExpanded, description)
                    }
                } else {
                    locationDetailsTextReadMore.visibility = View.GONE
                }
            }
        })
    }

    // Expanding restores the full text and animates maxLines up to the current lineCount over
    // 150ms; ObjectAnimator calls setMaxLines by property name.
    private fun showHideDescription(expand: Boolean, description: String) {
        if (expand) {
            locationDetailsTextReadMore.text = context.getString(R.string.labels_cma_location_action_readLess)
            locationDetailsTextDescription.text = description
            ObjectAnimator.ofInt(locationDetailsTextDescription, "maxLines", locationDetailsTextDescription.lineCount)
                .apply {
                    duration = 150
                }.start()
        } else {
            locationDetailsTextReadMore.text = context.getString(R.string.labels_cma_location_action_readMore)
            // getLineEnd(5) is the offset just after the sixth line. If it is 300, index is 296,
            // and characters 296 to 298 become "...", leaving character 299 in place. The text is
            // then held at 6 lines at once. This needs a non-null layout, so it runs only after a
            // layout pass.
            val index = locationDetailsTextDescription.layout.getLineEnd(descriptionLimitLines - 1) - 1 - 3
            locationDetailsTextDescription.text = locationDetailsTextDescription.text.replaceRange(index, index+3, "...")
            ObjectAnimator.ofInt(locationDetailsTextDescription, "maxLines", descriptionLimitLines)
                .apply {
                    duration = 0
                }.start()
        }
    }

    private fun renderBottomList(locationRelatedItems: List<LocationRelatedItem>) {
        // An empty list hides both the count label and the list.
        if (locationRelatedItems.isEmpty()) {
            offersCount.visibility = View.GONE
            locationDetailsList.visibility = View.GONE
        } else {
            offersCount.visibility = View.VISIBLE
            locationDetailsList.visibility = View.VISIBLE
            // The count is formatted into the localized label.
            offersCount.text = context.getString(R.string.labels_cma_location_details_offersCount, locationRelatedItems.count())
            locationDetailsList.render(object : Architecture.CLMListView.Renderable {
                override fun bindView(view: View, index: Int) = with(locationRelatedItems[index]) {

                    // Maps each related item to the card model used by the offer card view.
                    val data = CLMCardItem(
                        itemImageId = smallImageId,
                        itemName = title,
                        cardType = type,
                        activeEndDate = endDate
                    )

                    view.offerCardItem.render(data)
                }

                override fun onItemClick(view: View, index: Int) {
                    // A tap passes that item's code to the presenter.
                    presenter.toDetails(locationRelatedItems[index].code)
                }

                // Fixed when the renderable is built; a later state builds a new renderable.
                override val size: Int = locationRelatedItems.size
            })
        }
    }

    private fun setupMapDetails(state: LocationContract.LocationDetailsState, googleMap: GoogleMap) {

        // Falls back to 0,0 when LocationUtils reports no usable coordinates, so the marker is
        // still placed.
        val latLng = if (LocationUtils.isHaveCoordinates(state.location?.address?.latitude, state.location?.address?.longitude))
            LatLng(state.location?.address?.latitude!!.toDouble(), state.location?.address?.longitude!!.toDouble()) else LatLng(0.0,0.0)

        state.location?.let { location ->
            val item =
                ClmMapItem(location = location)

            // Only the first matching partner location sets the marker image; with no match,
            // ClmMapItem's own partnerImageId is used.
            if (state.partnerLocations.any { it.partnerCode == location.partnerCode })
                state.partnerLocations.first {
                    it.partnerCode == location.partnerCode
                }.let { partnerLocation ->
                    item.partnerImageId = partnerLocation.imageCode
                }

            // Both callbacks place the marker and move the camera to zoom 15. On error, a null
            // bitmap is passed, so the descriptor is built without a partner image.
            val size = ClmClusterRenderer.getIconDefaultSize(context)
            imageRenderer.renderCustomBitmap(
                item.partnerImageId,
                onSuccess = { bitmap: Bitmap ->
                    addMarker(
                        googleMap = googleMap,
                        latLng = latLng,
                        bitmapDescriptor = ClmClusterRenderer.getDescriptorForMarker(
                            context,
                            bitmap,
                            styleResolver.resolveColor(R.string.styles_color_secondary)
                        )
                    )
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                },
                width = size,
                height = size,
                onError = {
                    addMarker(
                        googleMap,
                        latLng = latLng,
                        bitmapDescriptor = ClmClusterRenderer.getDescriptorForMarker(
                            context,
                            null,
                            styleResolver.resolveColor(R.string.styles_color_secondary)
                        )
                    )
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                }
            )

        }
    }

    // Turns off the my-location layer only if a map has arrived. clear() drops the subscription
    // but leaves the container usable.
    override fun onDetachedFromWindow() {
        mapSubject.value?.isMyLocationEnabled = false
        disposable.clear()
        super.onDetachedFromWindow()
    }

    private fun addMarker(googleMap: GoogleMap, latLng: LatLng, bitmapDescriptor: BitmapDescriptor) {
        val markerOptions = MarkerOptions().position(latLng).icon(bitmapDescriptor)
        // Removing the earlier markers first means repeated states leave a single marker.
        googleMap.clear()
        googleMap.addMarker(markerOptions)
    }

    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)
        // The presenter is resolved with both this screen and the hosting fragment.
        presenter = injector(context).with(Pair<LocationContract.LocationDetailsScreen, androidx.fragment.app.Fragment>(this, fragment)).instance()
        // combineLatest emits whenever either subject emits once both hold a value. The empty
        // onError swallows any failure, which would end the subscription.
        Observable.combineLatest(
            mapSubject,
            stateSubject,
            BiFunction<GoogleMap, LocationContract.LocationDetailsState, Unit> { googleMap, state ->
                setupMapDetails(state, googleMap)
            }
        )
            .subscribeBy(
                onError = { },
                onComplete = { }
            )
            .addTo(disposable)

        (fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        // Permission is checked only here, so the button keeps this state until inject runs again.
        handleNavigateButtonAbility()

    }

    // Without location permission, the navigate button is disabled and dimmed to half opacity.
    private fun handleNavigateButtonAbility() {
        if(presenter.isLocationPermissionGranted()) {
            locationDetailsButtonNavigate.alpha = 1f
            locationDetailsButtonNavigate.isEnabled = true
        } else {
            locationDetailsButtonNavigate.alpha = 0.5f
            locationDetailsButtonNavigate.isEnabled = false
        }
    }
}
