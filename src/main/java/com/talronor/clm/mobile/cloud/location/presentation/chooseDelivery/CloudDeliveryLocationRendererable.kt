/*
 * Renders a searchable list of delivery locations as single-choice rows and turns the picked row
 * into a delivery choice. setData supplies the rows and bindView fills each one. Taps go through
 * onItemClick, which keeps at most one chosenLocation, updates the radio buttons, and enables the
 * bottom button only while a row is chosen. Invoking the callback returned by initializeButtonView
 * converts the chosen row into a CloudDeliveryLocationImpl and sends it as a ChooseAction to the
 * receiver set through setSearchItemActionReceiver.
 */
package com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery

import android.content.Context
import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl
import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.AddressFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMRadioButton
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.view.HorizontalDividerItemDecoration
import com.talronor.clm.mobileapp.location.LocationContract

class CloudDeliveryLocationRendererable(
    val imageRenderer: ImageRenderer,
    val context: Context,
) : SearchContract.SearchComponentRenderable, SearchContract.SearchItemActionProducer {

    private var actionListener: SearchContract.SearchItemActionReceiver? = null
    private var renderableData: LocationContract.LocationSearchResultData =
        LocationContract.LocationSearchResultData(emptyList())
    private var list: CLMListView? = null
    private var button: CLMButton? = null
    /**
     * The single selected row, or null; it is kept across setData calls and compared with ==
     * against each bound row.
     */
    private var chosenLocation: LocationContract.LocationWithPartner? = null

    /**
     * Row count follows the last data set; it is zero before setData is called.
     */
    override val size: Int
        get() = renderableData.locationWithPartners.size

    fun render(view: View, locationWithPartner: LocationContract.LocationWithPartner) {
        view.findViewById<CLMLabel>(R.id.name).text = locationWithPartner.location.name
        view.findViewById<CLMLabel>(R.id.partnerName).text = locationWithPartner.location.partnerName
        view.findViewById<CLMLabel>(R.id.address).text = locationWithPartner.location.address?.let {
            AddressFormatter.renderAddress(it, context)
        } ?: ""
        imageRenderer.render(
            view.findViewById<CLMTintableImageView>(R.id.partnerLogo),
            locationWithPartner.partner?.imageCode.toString(),
            R.drawable.placeholder
        )
        // Recomputed on every bind, so a recycled row view never keeps a stale check mark.
        view.findViewById<CLMRadioButton>(R.id.checkLocation).radioButton.isChecked =
            locationWithPartner == chosenLocation
        view.setOnClickListener {
            onItemClick(it, locationWithPartner)
        }
        // The radio button gets its own listener as well, passing the row view so onItemClick can
        // find the radio button inside it.
        view.findViewById<CLMRadioButton>(R.id.checkLocation).setOnClickListener {
            onItemClick(view, locationWithPartner)
        }
    }

    override fun setSearchItemActionReceiver(searchActionReceiver: SearchContract.SearchItemActionReceiver) {
        actionListener = searchActionReceiver
    }

    override fun initializeListView(clmListView: CLMListView) {
        list = clmListView
        clmListView.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration(clmListView.context, showLastDivider = true)
        )
        clmListView.setLayout(R.layout.cloud_item_location)
        // Change animations are off, so rebinding the previously chosen row in onItemClick happens
        // without a change animation.
        clmListView.setSupportChangeAnimations(false)
    }

    /**
     * Shows the button area and draws the button's enabled state at once; the returned lambda
     * performs the choice, so the caller decides when it runs.
     */
    override fun initializeButtonView(buttonView: View): () -> Unit {
        button = buttonView.findViewById(R.id.bottomButton)
        buttonView.visibility = View.VISIBLE
        renderBottomButton()
        return {
            chooseLocation()
        }
    }

    override fun setData(data: SearchContract.SearchResultData) {
        // Any other result type makes this cast throw ClassCastException.
        renderableData = data as LocationContract.LocationSearchResultData
    }

    override fun bindView(view: View, position: Int) {
        render(view, renderableData.locationWithPartners[position])
    }

    private fun onItemClick(item: View, locationWithPartner: LocationContract.LocationWithPartner) {
        // Tapping the chosen row again unchecks it and leaves nothing chosen.
        if (locationWithPartner == chosenLocation) {
            item.findViewById<CLMRadioButton>(R.id.checkLocation).radioButton.isChecked = false
            chosenLocation = null
        } else {
            // Before switching, the old row is rebound through the list so render unchecks its
            // radio button; for example, choosing row 3 after row 1 rebinds row 1.
            chosenLocation?.let {
                list?.notifyItemChanged(renderableData.locationWithPartners.indexOf(it))
            }
            chosenLocation = locationWithPartner
            item.findViewById<CLMRadioButton>(R.id.checkLocation).radioButton.isChecked = true
        }
        renderBottomButton()
    }

    private fun renderBottomButton() {
        button?.let {
            if (chosenLocation != null) {
                it.alpha = 1f
                it.isEnabled = true
            } else {
                // With no choice, the button is dimmed to half opacity and disabled.
                it.alpha = 0.5f
                it.isEnabled = false
            }
        }
    }

    private fun chooseLocation() {
        // Does nothing when no row is chosen.
        chosenLocation?.let { location ->
            val delivery = CloudDeliveryLocationImpl(
                location.location.code,
                location.location.partnerCode,
                location.location.address?.let {
                    // Null text fields become empty strings, while id, house and email pass
                    // through unchanged; a location without an address gives a null address.
                    CloudOrderAddressImpl(
                        it.id,
                        it.name.orEmpty(),
                        it.country.orEmpty(),
                        it.region.orEmpty(),
                        it.city.orEmpty(),
                        it.street.orEmpty(),
                        it.house,
                        it.postalCode.orEmpty(),
                        it.email
                    )
                }
            )
            actionListener?.onSearchItemActionPerformed(
                CloudLocationContract.CloudDeliveryLocationSearchItemAction.ChooseAction(delivery)
            )
        }
    }

}
