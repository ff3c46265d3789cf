/*
 * Ties the cloud delivery map screen, its view model, router and UI event handler to the shared
 * map presenter. It adds no behaviour of its own beyond meeting the cloud presenter contract.
 */
package com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.map

import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.location.map.LocationMapPresenter

class CloudDeliveryLocationMapPresenter(
    view: CloudLocationContract.CloudDeliveryLocationMapScreen,
    viewModelDelivery : CloudLocationContract.CloudDeliveryLocationViewModel,
    router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler,
) : LocationMapPresenter(view, viewModelDelivery, router, uiEventHandler), CloudLocationContract.CloudDeliveryLocationMapPresenter {


}
