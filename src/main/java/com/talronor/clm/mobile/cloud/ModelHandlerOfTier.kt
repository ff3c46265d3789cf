/*
 * Keeps the TierDataContract.Tier type argument past erasure, so this ModelHandler binding stays
 * distinct from the Address and Message handlers.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.TypeReference

class ModelHandlerOfTier :
    TypeReference<ModelHandler<TierDataContract.Tier>>()
