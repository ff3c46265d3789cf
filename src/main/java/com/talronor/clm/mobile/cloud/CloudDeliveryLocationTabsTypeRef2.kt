/*
 * Second Kodein type token for CloudLocationContract.CloudDeliveryLocationTabs, the same type as
 * CloudDeliveryLocationTabsTypeRef.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.github.salomonbrys.kodein.TypeReference

class CloudDeliveryLocationTabsTypeRef2 : TypeReference<CloudLocationContract.CloudDeliveryLocationTabs>()
