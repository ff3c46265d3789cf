package com.talronor.clm.mobileapp.offer.presentation

import android.content.Context
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.data.model.OfferDetails
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.Offer

/**
 * Builds the card of an offer; the small version is the one the horizontal dashboard lists use.
 */
class CreatorCardOfferItem(val context: Context, val isSmallVersion: Boolean) {

    private val timeParser = OfferTimeParser(context)

    fun createItemOffer(offer: Offer): CLMCardItem = CLMCardItem(
        itemName = offer.name,
        itemImageId = offer.smallImageId,
        partnerId = offer.partnerImageId,
        isSmallVersion = isSmallVersion,
        isActive = offer.endDate != null,
        activeEndDate = offer.endDate,
        offerDetails = OfferDetails(
            activateButtonText = context.getString(R.string.labels_cma_offer_interactive_activate),
            interactive = offer.interactive,
            isAccept = offer.acceptedByUser,
            isActive = offer.acceptedByUser || !offer.interactive,
            primaryKey = offer.code,
            timeOffer = timeParser.parse(offer)
        )
    )
}
