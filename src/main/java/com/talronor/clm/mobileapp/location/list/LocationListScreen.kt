/*
 * Android view that renders a LocationState into a list of item_location rows and exposes filter
 * and search click streams to its presenter. The presenter is lateinit and is set only in inject,
 * so row taps before inject would throw. init sets the row layout, the divider and the filter bar
 * colour. render may sort by distance, then binds each row's name, address, distance, partner logo
 * and up to two attribute icons, and finally shows the active filter amount.
 */
package com.talronor.clm.mobileapp.location.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.components.CLMFilterSearchView
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.R
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

class LocationListScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), LocationContract.LocationListScreen {

    override lateinit var presenter: LocationContract.LocationListPresenter
    /**
     * Resolved from the injector with this view's context as soon as the view is constructed.
     */
    internal val imageRenderer: ImageRenderer = context.injector().with { context }.instance()

    override fun render(state: LocationContract.LocationState) {

        // The sorted list is written back into the passed state, so bindView and onItemClick both
        // index it; e.g. distances 5, 2, 9 become 2, 5, 9, and tapping position 0 opens the
        // location at distance 2.
        if (state.isSortDistance)
            state.locations = state.locations.sortedBy {
                it.distance
            }

        findViewById<CLMListView>(R.id.list).render(object : Architecture.CLMListView.Renderable {
            override val size: Int = state.locations.size
            override fun bindView(view: View, position: Int) {
                val location = state.locations[position]
                view.findViewById<CLMLabel>(R.id.name).text = location.name
                // Full address only when a city and at least one further part are present
                if (location.address?.city != "" && (location.address?.street != "" || location.address?.postAddress != "")) {
                    // E.g. city "Oslo", street "Main 1", postAddress "" gives "Oslo, Main 1 " with
                    // a trailing space.
                    view.findViewById<CLMLabel>(R.id.address).text = "${location.address?.city}, ${location.address?.street} ${location.address?.postAddress}"
                } else {
                    // Reached when the city is empty or both other parts are empty; a city alone
                    // therefore shows an empty address, while street "Main 1" with an empty city
                    // gives "Main 1 ".
                    if (location.address?.street == "" && location.address?.postAddress == "")
                        view.findViewById<CLMLabel>(R.id.address).text = ""
                    else
                        view.findViewById<CLMLabel>(R.id.address).text = "${location.address?.street} ${location.address?.postAddress}"
                }

                // The number is formatted with the localized distance unit as its symbol, with a
                // space between the number and the unit.
                view.findViewById<CLMLabel>(R.id.distance).text = ClmTextUtils.getNumberFormattedString(location.distance, distanceSymbol = resources.getString(R.string.labels_cma_core_common_unit_distance), spaceBeforeSymbol = true)

                // The logo comes from the first partner location with the same partnerCode. With
                // no match, the logo view is hidden and keeps its space.
                if (state.partnerLocations.any { it.partnerCode == location.partnerCode }) {
                    view.findViewById<CLMTintableImageView>(R.id.partnerLogo).visibility = View.VISIBLE
                    // The partner's imageCode, as a string, is the image key, and the core
                    // placeholder is passed as the default image.
                    imageRenderer.render(view.findViewById<CLMTintableImageView>(R.id.partnerLogo), state.partnerLocations.first { it.partnerCode == location.partnerCode }.imageCode.toString(),
                            defaultImage = com.talronor.clm.mobileapp.core.R.drawable.placeholder)

                } else {
                    view.findViewById<CLMTintableImageView>(R.id.partnerLogo).visibility = View.INVISIBLE
                }
                // Icons need both a non-empty attributes list and a non-empty typeImageId; the
                // number of icons and the more label depend only on typeImageId.
                if (location.attributes.isNotEmpty() && !location.typeImageId.isNullOrEmpty()) {
                    view.findViewById<CLMTintableImageView>(R.id.locationAttribute1).visibility = View.VISIBLE
                    view.findViewById<CLMTintableImageView>(R.id.locationAttribute2).visibility = if (location.typeImageId.size > 1) View.VISIBLE else View.GONE
                    view.findViewById<CLMLabel>(R.id.locationAttributeLabel).visibility = if (location.typeImageId.size > 2) View.VISIBLE else View.GONE
                    // typeImageId is non-empty here, so firstOrNull always yields the first id.
                    imageRenderer.render(view.findViewById<CLMTintableImageView>(R.id.locationAttribute1), location.typeImageId.firstOrNull().toString(), defaultImage = com.talronor.clm.mobileapp.core.R.drawable.placeholder)
                    if (location.typeImageId.size > 1) {
                        imageRenderer.render(view.findViewById<CLMTintableImageView>(R.id.locationAttribute2), location.typeImageId[1], defaultImage = com.talronor.clm.mobileapp.core.R.drawable.placeholder)
                    }
                    
                    if (location.typeImageId.size > 2) {
                        // The label counts the ids beyond the two icons; e.g. 5 ids show two icons
                        // and the more string formatted with 3.
                        view.findViewById<CLMLabel>(R.id.locationAttributeLabel).text = context.getString(R.string.labels_cma_location_list_more, location.typeImageId.size - 2)
                    }
                } else {
                    // GONE collapses the attribute area, unlike the partner logo, which is made
                    // INVISIBLE and keeps its space.
                    view.findViewById<CLMTintableImageView>(R.id.locationAttribute1).visibility = View.GONE
                    view.findViewById<CLMTintableImageView>(R.id.locationAttribute2).visibility = View.GONE
                    view.findViewById<CLMLabel>(R.id.locationAttributeLabel).visibility = View.GONE
                }
            }

            override fun onItemClick(item: View, position: Int) {
                // position indexes the same list that bindView used, including any distance sort.
                presenter.locationClicked(state.locations[position])
            }

        })
        // Run after every list render, so the filter bar's amount always follows
        // state.activeFilter.
        findViewById<CLMFilterSearchView>(R.id.filterSearchComponent).setAmount(state.activeFilter)
    }

    override fun inject(fragment: BaseFragment) {
        // The presenter is built by the injector from this screen paired with the hosting
        // fragment.
        presenter = context.injector().with(Pair<LocationContract.LocationListScreen, androidx.fragment.app.Fragment>(this, fragment)).instance()
        ViewCompat.setElevation(findViewById<CLMFilterSearchView>(R.id.filterSearchComponent), 4f)
    }

    override fun init() {
        super.init()
        findViewById<CLMListView>(R.id.list).setLayout(R.layout.item_location)
        findViewById<CLMListView>(R.id.list).addItemDecorator(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        val widgetsResolver = context.injector().kodein.instance<CLMResourcesResolver>()
        // The surface colour is looked up by the name stored in a string resource.
        findViewById<CLMFilterSearchView>(R.id.filterSearchComponent).setBackgroundColor(widgetsResolver.resolveColor(context.getString(R.string.styles_color_surface)))
    }


    /**
     * Each call wraps the component's buttons in a new click stream; the presenter subscribes to
     * them once, in its init block.
     */
    override fun filterPressed(): Observable<Any> = RxView.clicks(findViewById<CLMFilterSearchView>(R.id.filterSearchComponent).filter)
    override fun searchPressed(): Observable<Any> = RxView.clicks(findViewById<CLMFilterSearchView>(R.id.filterSearchComponent).searchButton)
}
