/*
 * Builds the delivery-location presenter for a factory binding keyed by a pair of the screen and
 * its fragment.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.CloudDeliveryLocationPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

class CloudDeliveryLocationPresenterFactory : Function2<BindingKodein, Pair<CloudLocationContract.CloudDeliveryLocationScreen, Fragment>, CloudDeliveryLocationPresenter> {
    override operator fun invoke(kodein: BindingKodein, key: Pair<CloudLocationContract.CloudDeliveryLocationScreen, Fragment>): CloudDeliveryLocationPresenter {
        // Unlike the map presenter factory, this one looks up the view model with the fragment
        // itself, under a non-null Fragment type. The constructor also takes the router before the
        // view model. The screen is passed again as the CustomView argument to get the
        // UiEventHandler.
        return CloudDeliveryLocationPresenter(key.first, kodein.kodein.Instance(object: TypeReference<Architecture.Router>() {}), kodein.With(object: TypeReference<Fragment>() {}, key.second).Instance(object: TypeReference<CloudLocationContract.CloudDeliveryLocationViewModel>() {}),
            kodein.With(object: TypeReference<Architecture.CustomView>() {}, key.first).Instance( object: TypeReference<Architecture.UiEventHandler>() {}))
    }
}
