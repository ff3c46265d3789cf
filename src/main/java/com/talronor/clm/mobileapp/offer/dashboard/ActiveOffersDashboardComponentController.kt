/*
 * Reuses the offers dashboard controller, but builds active-offer renderers that get the model's
 * offer details use case.
 */
package com.talronor.clm.mobileapp.offer.dashboard

class ActiveOffersDashboardComponentController(override val componentModel: ActiveOffersDashboardComponentModel)
    : OffersDashboardComponentController(componentModel) {

    override fun initBuilder() {
        rendererBuilder = ActiveOffersDashboardComponentRenderer.ActiveOffersRendererBuilder(componentModel.offersDetailsUseCase)
    }
}
