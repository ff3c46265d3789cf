/*
 * Kodein type token for CloudLocationContract.CloudDeliveryLocationListPresenter, taken from this
 * class's generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.github.salomonbrys.kodein.TypeReference

class CloudDeliveryLocationListPresenterTypeRef : TypeReference<CloudLocationContract.CloudDeliveryLocationListPresenter>()
