package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same full type as TierRecognitionModelHandlerTypeRef, so it is the same key.
 */
object TierRecognitionModelHandlerTypeRef2 : TypeReference<ModelHandler<TierDataContract.TierRecognition>>()
