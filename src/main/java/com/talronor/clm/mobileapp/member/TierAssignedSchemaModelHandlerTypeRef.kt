/*
 * Kodein key for ModelHandler of TierAssignedSchema, the same full type as
 * TierAssignedSchemaModelHandlerTypeRef2, so both are the same key.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.TypeReference

object TierAssignedSchemaModelHandlerTypeRef : TypeReference<ModelHandler<TierDataContract.TierAssignedSchema>>()
