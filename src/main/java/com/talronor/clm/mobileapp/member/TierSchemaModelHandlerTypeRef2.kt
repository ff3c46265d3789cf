/*
 * Kodein key for ModelHandler of TierSchema; the TierSchema argument sets it apart from the other
 * ModelHandler keys here.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.TypeReference

object TierSchemaModelHandlerTypeRef2 : TypeReference<ModelHandler<TierDataContract.TierSchema>>()
