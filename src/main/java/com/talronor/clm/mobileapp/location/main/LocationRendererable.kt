/*
 * Renders search results as rows of locations paired with partners. A search component hands over
 * results through setData, sets up the list once in initializeListView, and then calls bindView
 * per row position, which fills that row through render. The row count in size comes from the same
 * stored result, so size and bindView both read whatever setData last stored.
 */
package com.talronor.clm.mobileapp.location.main

import android.content.Context
import android.view.View

import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.AddressFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.talronor.clm.mobileapp.core.util.view.HorizontalDividerItemDecoration
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.R

class LocationRendererable(val imageRenderer: ImageRenderer, val context: Context):
    SearchContract.SearchComponentRenderable,
    SearchContract.SearchItemActionProducer {
    /**
     * Counts the locations in the stored result, which is zero until setData is first called.
     */
    override val size: Int
        get() = renderableData.locationWithPartners.size

    private var renderableData = LocationContract.LocationSearchResultData(emptyList())

    private var actionListener: SearchContract.SearchItemActionReceiver? = null

    /**
     * Fills one location row: name, address, distance, partner logo, up to two location-type icons
     * and a label counting the icons left over.
     */
    fun render(view: View, locationWithPartner: LocationContract.LocationWithPartner) {
        view.findViewById<CLMLabel>(R.id.name).text = locationWithPartner.location.name
        // A location without an address gets an empty line instead of a formatted one.
        view.findViewById<CLMLabel>(R.id.address).text =
            locationWithPartner.location.address?.let { AddressFormatter.renderAddress(it, context) } ?: ""
        // The distance is number-formatted with the distance unit from resources appended as a
        // suffix.
        view.findViewById<CLMLabel>(R.id.distance).text = ClmTextUtils.getNumberFormattedString(locationWithPartner.location.distance, suffix = context.resources.getString(R.string.labels_cma_core_common_unit_distance))
        imageRenderer.render(view.findViewById<CLMTintableImageView>(R.id.partnerLogo),
            locationWithPartner.partner?.imageCode.toString(),
            R.drawable.placeholder
        )

        // Every icon and label is set in both branches, so a view bound again for another item
        // does not keep the previous item's icons or text.
        if(locationWithPartner.location.typeImageId.isNotEmpty()) {
            view.findViewById<CLMTintableImageView>(R.id.locationAttribute1).visibility = View.VISIBLE
            imageRenderer.render(view.findViewById<CLMTintableImageView>(R.id.locationAttribute1),locationWithPartner.location.typeImageId.first().toString(), R.drawable.placeholder)
        } else {
            // INVISIBLE hides the icon but keeps its space, so the row layout does not shift.
            view.findViewById<CLMTintableImageView>(R.id.locationAttribute1).visibility = View.INVISIBLE
        }
        if(locationWithPartner.location.typeImageId.size > 1) {
            view.findViewById<CLMTintableImageView>(R.id.locationAttribute2).visibility = View.VISIBLE
            imageRenderer.render(view.findViewById<CLMTintableImageView>(R.id.locationAttribute2),locationWithPartner.location.typeImageId[1], R.drawable.placeholder)
        } else {
            view.findViewById<CLMTintableImageView>(R.id.locationAttribute2).visibility = View.INVISIBLE
        }
        // Counts only the icons beyond the two shown: with five type ids, two icons appear and the
        // label is formatted with 3.
        if(locationWithPartner.location.typeImageId.size > 2) {
            view.findViewById<CLMLabel>(R.id.locationAttributeLabel).text = context.getString(R.string.labels_cma_location_list_more,locationWithPartner.location.typeImageId.size - 2)
        } else {
            view.findViewById<CLMLabel>(R.id.locationAttributeLabel).text = ""
        }

    }

    override fun setSearchItemActionReceiver(searchActionReceiver: SearchContract.SearchItemActionReceiver) {
        actionListener = searchActionReceiver
    }

    override fun initializeListView(clmListView: CLMListView) {
        clmListView.recyclerView.addItemDecoration(HorizontalDividerItemDecoration(clmListView.context, skipLastDivider = true))
        clmListView.setLayout(R.layout.item_location)
    }

    /**
     * The cast throws ClassCastException if any other SearchResultData subtype is passed in.
     */
    override fun setData(data: SearchContract.SearchResultData) {
        this.renderableData = data as LocationContract.LocationSearchResultData
    }

    override fun bindView(view: View, position: Int) {
        render(view, renderableData.locationWithPartners[position] as LocationContract.LocationWithPartner)
    }
}
