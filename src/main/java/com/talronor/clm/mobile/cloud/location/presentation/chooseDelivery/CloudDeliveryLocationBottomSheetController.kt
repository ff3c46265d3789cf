/*
 * Drives the delivery-location bottom sheet: it binds the sheet's behavior, fills in the name,
 * partner, address and logo for a map item, and passes each map selection to the presenter through
 * onCheckLocation. When the sheet settles in STATE_COLLAPSED, it clears the presenter's selection
 * with onCheckLocation(null), unless collapse() started that collapse and raised notClearLocation.
 * show() lowers the flag again. init() must run before show, collapse or hide, because those
 * methods act on the behavior it creates.
 */
package com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobileapp.core.util.AddressFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.location.LocationBottomSheetController
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.location.map.ClmMapItem
import com.github.salomonbrys.kodein.Kodein
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference

class CloudDeliveryLocationBottomSheetController(
    injector: Kodein,
    bottomSheet: WeakReference<View>?,
    presenter: LocationContract.LocationPresenter,
) : LocationBottomSheetController(injector, bottomSheet, presenter), CloudLocationContract.CloudDeliveryLocationBottomSheetController {

    /**
     * True while a collapse should keep the current selection; collapse() sets it, show() resets
     * it, and the state callback reads it.
     */
    private var notClearLocation = false

    override fun init() {
        // Throws if the sheet reference is null or its view has already been collected, so init
        // needs a live view.
        val bottomsheet: View = bottomSheet?.get()!!
        bottomSheetBehaviour = BottomSheetBehavior.from(bottomsheet)
        bottomSheetBehaviour?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only collapses not flagged by collapse() clear the selection; hide() leaves the
                // flag unchanged, so after show() a hide clears it.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && !notClearLocation) {
                    (presenter as CloudDeliveryLocationPresenter).onCheckLocation(null)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        bottomSheet!!.get()?.findViewById<CLMTintableImageView>(R.id.bottomSheetClose)?.setOnClickListener {
            hide()
        }
    }

    override fun setDetailsView(mapItemWeak: WeakReference<ClmMapItem>, isOpenBridgeWeb: Boolean) {
        val mapItem = mapItemWeak.get()
        // A collected map item is ignored; otherwise its location is reported as the checked one
        // before its logo is rendered.
        if (mapItem != null) {
            (presenter as CloudLocationContract.CloudDeliveryLocationPresenter).onCheckLocation(mapItem.location)
            setPartnerImage(mapItem.partnerImageId)
        }
    }

    override fun setPartnerImage(partnerImageId: String?) {
        // The non-null assertion throws if the sheet view or its partnerLogo view is missing.
        val partnerImage = bottomSheet?.get()?.findViewById<CLMTintableImageView>(R.id.partnerLogo)!!
        imageRenderer.renderRounded(
            partnerImage,
            partnerImageId,
            placeholder = com.talronor.clm.mobileapp.location.R.drawable.placeholder
        )
    }

    override fun setDetailsLocation(location: Location) {
        bottomSheet?.get()?.findViewById<CLMLabel>(R.id.name)?.text = location.name
        bottomSheet?.get()?.findViewById<CLMLabel>(R.id.partnerName)?.text = location.partnerName
        // A location without an address shows an empty string.
        bottomSheet?.get()?.findViewById<CLMLabel>(R.id.address)?.text =
            location.address?.let { AddressFormatter.renderAddress(it, bottomSheet!!.get()!!.context) } ?: ""
    }

    override fun show() {
        notClearLocation = false
        bottomSheet?.get()?.invalidate()
        bottomSheet?.get()?.requestLayout()
        bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun collapse() {
        notClearLocation = true
        bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun hide() {
        bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

}
