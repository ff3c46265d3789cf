package com.talronor.clm.mobileapp.offer.presentation

import android.content.Context
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.data.model.OfferDetails
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.Offer
import io.reactivex.rxkotlin.subscribeBy

/**
 * Builds the card of an offer; the small version is the one the horizontal dashboard lists use. The card's activate
 * button activates its offer through [useCase], as the offer's details do.
 */
class CreatorCardOfferItem(val context: Context, val isSmallVersion: Boolean, val useCase: OfferContract.OfferDetailsUseCase) {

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
            activate = { code -> useCase.acceptOffer(code).subscribeBy(onError = { ClmLogger.log("Offer activation error: $it") }) },
            primaryKey = offer.code,
            timeOffer = timeParser.parse(offer)
        )
    )
}
