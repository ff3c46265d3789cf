/*
 * Kodein key for ModelHandler of TierDataContract.Tier, with the Tier type argument kept in the
 * key.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.TypeReference

object TierModelHandlerTypeRef2 : TypeReference<ModelHandler<TierDataContract.Tier>>()
