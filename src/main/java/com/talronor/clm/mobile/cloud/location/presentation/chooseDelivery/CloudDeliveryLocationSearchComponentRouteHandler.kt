/*
 * Routes search results to the delivery-location screen: both routeTo overloads ignore the given
 * id or item and call nextScreen with the same LocationDeliveryRoute.
 */
package com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery

import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract

class CloudDeliveryLocationSearchComponentRouteHandler(val router: Architecture.Router) : SearchContract.SearchComponentRouteHandler {
    override fun routeTo(id: String) {
        router.nextScreen(CloudLocationContract.LocationDeliveryRoute)
    }

    override fun routeTo(item: Any) {
        router.nextScreen(CloudLocationContract.LocationDeliveryRoute)
    }
}
