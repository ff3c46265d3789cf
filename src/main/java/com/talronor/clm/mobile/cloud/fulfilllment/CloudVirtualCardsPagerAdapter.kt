/*
 * Builds each virtual-card page from a CloudIdentifier. The page shows its identifierNo as a Code
 * 128 barcode when visualMode is "BC" and as a QR code otherwise. Either layout then gets the
 * number text and the holder name, and the page is attached to the pager's container.
 */
package com.talronor.clm.mobile.cloud.fulfilllment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.fulfillment.R
import com.talronor.clm.mobileapp.fulfillment.adapter.VirtualCardsPagerAdapter
import com.talronor.clm.mobileapp.fulfillment.util.VirtualCardsCode128Generator
import com.talronor.clm.mobileapp.fulfillment.util.VirtualCardsQrGenerator

class CloudVirtualCardsPagerAdapter(
    override var context: Context,
    var cloudNumbers: List<CloudIdentifier>,
    override var firstLastName: String
) : VirtualCardsPagerAdapter(context, cloudNumbers, firstLastName) {

    /**
     * Adds the page to collection and also returns it as the key object for that position.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout: ViewGroup
        // Reads the base class's cardNumbers rather than cloudNumbers, and the cast fails if an
        // element is not a CloudIdentifier. Any other visualMode, including an empty one or
        // lowercase "bc", falls to the QR branch.
        if((cardNumbers[position] as CloudIdentifier).visualMode == "BC") {
            layout = inflater.inflate(R.layout.view_virtual_card_item_barcode, collection, false) as ViewGroup
            val imgCode = layout.findViewById<ImageView>(R.id.customerImgCode)
            VirtualCardsCode128Generator.setCode128FromCode(imgCode, cardNumbers[position].identifierNo)
        }
        else {
            layout = inflater.inflate(R.layout.view_virtual_card_item, collection, false) as ViewGroup
            val imgQr = layout.findViewById<ImageView>(R.id.customerImgCode)
            VirtualCardsQrGenerator.setQrFromCode(imgQr, cardNumbers[position].identifierNo)
        }
        val tvNumber = layout.findViewById<CLMLabel>(R.id.virtualCardNumber)
        tvNumber.text = cardNumbers[position].identifierNo
        val tvFirstLastName = layout.findViewById<CLMLabel>(R.id.virtualCardFirstLastName)
        tvFirstLastName.text = firstLastName
        collection.addView(layout)
        return layout
    }
}
