/*
 * Builds the delivery presenter from a view and its fragment, resolving its view model, router,
 * handler and resolver from Kodein. Unlike the delivery-method provider, the handler and the
 * resolver are both looked up with the same CustomViewTypeReference tag, each with the view as the
 * argument.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.CloudBasketDeliveryPresenter
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

object CloudBasketDeliveryPresenterProvider : (BindingKodein, Pair<CloudBasketContract.CloudBasketDeliveryView, Fragment>) -> CloudBasketDeliveryPresenter {
    /**
     * The view model is keyed on the fragment, which is the pair's second element. The router
     * comes straight from b.kodein with no argument.
     */
    override fun invoke(b: BindingKodein, arg: Pair<CloudBasketContract.CloudBasketDeliveryView, Fragment>): CloudBasketDeliveryPresenter =
            CloudBasketDeliveryPresenter(
                    arg.first,
                    b.With(FragmentTypeReference(), arg.second).Instance(CloudBasketDeliveryViewModelTypeReference(), null),
                    b.kodein.Instance(RouterTypeReference(), null),
                    b.With(CustomViewTypeReference(), arg.first).Instance(UiEventHandlerTypeReference(), null),
                    b.With(CustomViewTypeReference(), arg.first).Instance(UiEventResolverTypeReference(), null)
            )
}
