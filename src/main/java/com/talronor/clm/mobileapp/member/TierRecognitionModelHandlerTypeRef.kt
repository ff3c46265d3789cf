/*
 * Kodein key for ModelHandler of TierRecognition, the same full type as
 * TierRecognitionModelHandlerTypeRef2, so both are the same key.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.TypeReference

object TierRecognitionModelHandlerTypeRef : TypeReference<ModelHandler<TierDataContract.TierRecognition>>()
