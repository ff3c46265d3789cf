/*
 * Kodein type token for a ModelHandler of Tier, so the generic argument is kept at runtime.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.TypeReference

class TierModelHandlerTypeRef : TypeReference<ModelHandler<TierDataContract.Tier>>()
