/*
 * Kodein type token for a ModelHandler of TierSchema, kept distinct from the Tier handler's token.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.TypeReference

class TierSchemaModelHandlerTypeRef : TypeReference<ModelHandler<TierDataContract.TierSchema>>()
