/*
 * Builds the delivery-method presenter from a view and its fragment by pulling four collaborators
 * out of Kodein. The view model is resolved with the fragment as the binding argument. The router
 * is fetched with no argument. The handler and resolver are each resolved with the view as the
 * argument, so they are tied to that one screen.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.chooseDelivery.CloudBasketDeliveryMethodPresenter
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

object CloudBasketDeliveryMethodPresenterProvider : (BindingKodein, Pair<CloudBasketContract.CloudBasketDeliveryMethodView, Fragment>) -> CloudBasketDeliveryMethodPresenter {
    /**
     * Arguments reach the presenter in the order view, view model, router, handler, resolver. Each
     * type token must match the one its binding was registered under, or Kodein cannot find the
     * instance.
     */
    override fun invoke(b: BindingKodein, arg: Pair<CloudBasketContract.CloudBasketDeliveryMethodView, Fragment>): CloudBasketDeliveryMethodPresenter =
            CloudBasketDeliveryMethodPresenter(
                    arg.first,
                    b.With(CloudBasketDeliveryMethodFragmentType(), arg.second).Instance(CloudBasketDeliveryMethodViewModelType(), null),
                    b.kodein.Instance(CloudBasketDeliveryMethodRouterType(), null),
                    b.With(CloudBasketDeliveryMethodViewType(), arg.first).Instance(CloudBasketDeliveryMethodHandlerType(), null),
                    b.With(CloudBasketDeliveryMethodResolverViewType(), arg.first).Instance(CloudBasketDeliveryMethodResolverType(), null)
            )
}
