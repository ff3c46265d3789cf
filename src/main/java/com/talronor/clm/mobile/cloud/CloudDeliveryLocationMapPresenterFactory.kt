/*
 * Builds the map-screen presenter for a Kodein factory binding keyed by a pair of the map screen
 * and its fragment. The screen is used twice: as the presenter's view, and as the CustomView
 * argument when looking up a UiEventHandler. The Router comes from the root container.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.map.CloudDeliveryLocationMapPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

class CloudDeliveryLocationMapPresenterFactory: Function2<BindingKodein, Pair<CloudLocationContract.CloudDeliveryLocationMapScreen, Fragment>, CloudDeliveryLocationMapPresenter> {
    override operator fun invoke(kodein: BindingKodein, key: Pair<CloudLocationContract.CloudDeliveryLocationMapScreen, Fragment>): CloudDeliveryLocationMapPresenter {
        // The view model is looked up with the fragment's parentFragment as its argument, not with
        // the fragment itself. The type reference is a nullable Fragment because parentFragment is
        // null when the fragment is not nested in another one.
        return CloudDeliveryLocationMapPresenter(key.first, kodein.With(object : TypeReference<Fragment?>() {}, key.second.parentFragment)
            .Instance(object : TypeReference<CloudLocationContract.CloudDeliveryLocationViewModel>() {}),
            kodein.kodein.Instance(object : TypeReference<Architecture.Router>() {}),
            kodein.With(object : TypeReference<Architecture.CustomView>() {}, key.first)
                .Instance(object : TypeReference<Architecture.UiEventHandler>() {}))
    }
}
