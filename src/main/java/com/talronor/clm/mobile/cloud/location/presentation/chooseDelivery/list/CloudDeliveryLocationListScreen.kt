/*
 * Shows a list of delivery locations, each row with a radio button, under a filter and search
 * header, and passes the user's single choice to the presenter. `inject` sets the presenter, and
 * it must run before any row tap, because `onChangeLocation` casts that presenter to
 * `CloudDeliveryLocationListPresenter`. `render` takes each `LocationState`, records the chosen
 * index and redraws the list only when the location or partner lists differ from the copies kept
 * from the last redraw. Rows are bound on demand through a `Renderable`, and filter and search
 * taps are exposed as click `Observable`s.
 */
package com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.AddressFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.CLMFilterSearchView
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMRadioButton
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.data.model.Location
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import com.talronor.clm.mobileapp.location.R as LocationR

class CloudDeliveryLocationListScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), CloudLocationContract.CloudDeliveryLocationListScreen {

    /**
     * Being `lateinit`, any read before `inject` throws.
     */
    override lateinit var presenter: CloudLocationContract.CloudDeliveryLocationListPresenter

    internal val imageRenderer: ImageRenderer = injector(context).with { context }.instance()
    /**
     * Copies of the last drawn location and partner lists, compared in `render` to skip redundant
     * redraws.
     */
    private var locations = Pair<List<Location>, List<LocationContract.PartnerLocation>>(listOf(), listOf())
    /**
     * Position of the chosen row in the current list; `render` sets it to -1 when the chosen
     * location is not in the list, so no row is checked.
     */
    internal var chooseLocationPosition: Int? = null

    override fun render(state: LocationContract.LocationState) {
        // Recomputed on every render, even when the list itself is not redrawn.
        chooseLocationPosition = state.locations.indexOf(state.chooseLocation)
        // `Pair` and `List` equality compare element by element, so a new but equal list does not
        // trigger a redraw.
        if (Pair(state.locations, state.partnerLocations) != locations) {
            // `toList` stores copies, so later changes to the state's lists cannot alter what the
            // next comparison sees.
            locations = Pair(state.locations.toList(), state.partnerLocations.toList())
            renderLocationList(
                locations.first,
                locations.second
            )
        }
        // The filter count is refreshed on every render, whether or not the list changed.
        findViewById<CLMFilterSearchView>(R.id.filterSearchComponent).setAmount(state.activeFilter)
    }

    private fun renderLocationList(locations: List<Location>, partnerLocations: List<LocationContract.PartnerLocation>) {
        findViewById<CLMListView>(R.id.list).render(object : Architecture.CLMListView.Renderable {
            override fun bindView(view: View, position: Int) {
                val location = locations[position]
                val radioButton = view.findViewById<CLMRadioButton>(R.id.checkLocation).radioButton
                // The checked state is read at bind time: with a chosen position of 2, only row 2
                // is checked when rows bind.
                radioButton.isChecked = position == chooseLocationPosition
                // The radio button and the whole row both go to the same handler, with the
                // position captured when the row was bound.
                radioButton.setOnClickListener { onChangeLocation(view.findViewById<CLMRadioButton>(R.id.checkLocation), locations[position], position) }
                view.setOnClickListener { onChangeLocation(view.findViewById<CLMRadioButton>(R.id.checkLocation), locations[position], position) }
                view.findViewById<CLMLabel>(R.id.name).text = location.name
                view.findViewById<CLMLabel>(R.id.partnerName).apply {
                    text = location.partnerName
                    visibility = if (text.isBlank()) GONE else VISIBLE
                }
                view.findViewById<CLMLabel>(R.id.address).apply {
                    // A null address gives an empty text, which the visibility check below then
                    // hides.
                    text = location.address?.let { AddressFormatter.renderAddress(it, this@CloudDeliveryLocationListScreen.context) } ?: ""
                    ClmLogger.log("CLM ADDRESS $text")
                    visibility = if (text.toString().isBlank()) GONE else VISIBLE
                }
                view.findViewById<CLMLabel>(R.id.distance).text =
                        ClmTextUtils.getNumberFormattedString(
                            location.distance,
                            suffix = resources.getString(LocationR.string.labels_cma_core_common_unit_distance),
                            spaceBeforeSuffix = true
                        )
                // The logo comes from the first partner whose `partnerCode` matches; otherwise it
                // is cleared so a recycled row does not keep an earlier logo.
                if (partnerLocations.any { it.partnerCode == location.partnerCode }) {
                    imageRenderer.render(
                        view.findViewById<CLMTintableImageView>(R.id.partnerLogo),
                        partnerLocations.first { it.partnerCode == location.partnerCode }.imageCode,
                        com.talronor.clm.mobileapp.core.R.drawable.placeholder
                    )
                } else {
                    view.findViewById<CLMTintableImageView>(R.id.partnerLogo).setImageDrawable(null)
                }
            }

            // The size is fixed when this `Renderable` is created, from the list passed in.
            override val size = locations.size
        })
    }

    // Tapping the already chosen location clears the choice
    internal fun onChangeLocation(checkBox: CLMRadioButton, location: Location, position: Int) {
        chooseLocationPosition?.let { nonNullPosition ->
            if (position != nonNullPosition) {
                // Rebinds the previously chosen row so its radio button unchecks; choosing row 3
                // while row 1 is chosen rebinds row 1. `chooseLocationPosition` itself only
                // changes on the next `render`.
                findViewById<CLMListView>(R.id.list).notifyItemChanged(nonNullPosition)
                checkBox.radioButton.isChecked = true
                (presenter as CloudDeliveryLocationListPresenter).chooseListLocation(location)
            } else {
                checkBox.radioButton.isChecked = false
                (presenter as CloudDeliveryLocationListPresenter).chooseListLocation(null)
            }
        } ?: run {
            // With no earlier choice, the tapped row becomes the choice.
            checkBox.radioButton.isChecked = true
            (presenter as CloudDeliveryLocationListPresenter).chooseListLocation(location)
        }
    }

    override fun inject(fragment: BaseFragment) {
        // The presenter is resolved with this screen and the hosting fragment as its binding
        // argument.
        presenter = injector(context)
            .with(Pair<CloudLocationContract.CloudDeliveryLocationListScreen, Fragment>(this, fragment))
            .instance()
        ViewCompat.setElevation(findViewById<CLMFilterSearchView>(R.id.filterSearchComponent), 4f)
    }

    override fun init() {
        findViewById<CLMListView>(R.id.list).setLayout(R.layout.cloud_item_location)
        findViewById<CLMListView>(R.id.list).addItemDecorator(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // Change animations are turned off for item updates such as the `notifyItemChanged` call
        // in `onChangeLocation`.
        findViewById<CLMListView>(R.id.list).setSupportChangeAnimations(false)
        // The surface colour is looked up by a name taken from string resources.
        findViewById<CLMFilterSearchView>(R.id.filterSearchComponent).setBackgroundColor(
            injector(context).instance<CLMResourcesResolver>().resolveColor(context.getString(LocationR.string.styles_color_surface))
        )
    }

    /**
     * Each call returns a fresh `Observable` of clicks on the filter control.
     */
    override fun filterPressed(): Observable<Any> =
        RxView.clicks(findViewById<CLMFilterSearchView>(R.id.filterSearchComponent).filter)

    override fun searchPressed(): Observable<Any> =
        RxView.clicks(findViewById<CLMFilterSearchView>(R.id.filterSearchComponent).searchButton)
}
