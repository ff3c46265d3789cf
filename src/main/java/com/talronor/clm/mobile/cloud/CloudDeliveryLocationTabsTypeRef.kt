/*
 * Kodein type token for CloudLocationContract.CloudDeliveryLocationTabs, taken from this class's
 * generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.github.salomonbrys.kodein.TypeReference

class CloudDeliveryLocationTabsTypeRef :
    TypeReference<CloudLocationContract.CloudDeliveryLocationTabs>()
