package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same full type as TierAssignedSchemaModelHandlerTypeRef, so it is the same key.
 */
object TierAssignedSchemaModelHandlerTypeRef2 : TypeReference<ModelHandler<TierDataContract.TierAssignedSchema>>()
