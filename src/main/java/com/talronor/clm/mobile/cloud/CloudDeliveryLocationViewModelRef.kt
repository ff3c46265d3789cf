/*
 * Kodein type token for the delivery location view model, used with a fragment argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.github.salomonbrys.kodein.TypeReference

class CloudDeliveryLocationViewModelRef : TypeReference<CloudLocationContract.CloudDeliveryLocationViewModel>()
