/*
 * TypeReference that keeps ModelHandler<WrapperListIdentifier> fully parameterised, so Kodein can
 * resolve that binding by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.WrapperListIdentifier
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

class WrapperListIdentifierModelHandlerReference : TypeReference<ModelHandler<WrapperListIdentifier>>()
