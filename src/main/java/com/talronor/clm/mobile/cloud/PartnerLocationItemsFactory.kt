/*
 * Kodein factory binding that turns a partner's offers into location-related list items, using the
 * offer use case resolved from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.location.data.model.LocationRelatedItem
import com.talronor.clm.mobileapp.location.data.model.LocationRelatedItemImpl
import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance

internal object PartnerLocationItemsFactory :
    (BindingKodein, String) -> List<LocationRelatedItem> {

    override fun invoke(
        binding: BindingKodein,
        partnerId: String
    ): List<LocationRelatedItem> {
        val offerUseCase: OfferContract.OfferUseCase = binding.instance()
        // Each offer becomes one item, in the same order, so a partner with no offers gives an
        // empty list.
        return offerUseCase.getPartnerOffer(partnerId).map {
            // The offer's name fills the item title; the code, type, end date and image id are
            // copied unchanged.
            LocationRelatedItemImpl(
                code = it.code,
                title = it.name,
                type = it.type,
                endDate = it.endDate,
                smallImageId = it.smallImageId
            )
        }
    }

}
