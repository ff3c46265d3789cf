/*
 * Runtime type token for ModelHandler<CloudDeliveryLocation>, used by the matching binding to
 * query Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.model.CloudDeliveryLocation
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

internal class CloudDeliveryLocationModelType : TypeReference<ModelHandler<CloudDeliveryLocation>>()
