/*
 * Names ModelHandler<CloudWrapperDictionary> as a concrete subclass so Kodein can read the full
 * generic type at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.CloudWrapperDictionary
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

class CloudWrapperDictionaryTypeReference : TypeReference<ModelHandler<CloudWrapperDictionary>>()
