/*
 * Kodein type token for ModelHandler<CloudResource>; the subclass keeps the CloudResource type
 * argument visible at runtime despite generic erasure.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloudapp.cloud.data.model.CloudResource
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

class CloudResourceModelHandlerTypeRef : TypeReference<ModelHandler<CloudResource>>()
