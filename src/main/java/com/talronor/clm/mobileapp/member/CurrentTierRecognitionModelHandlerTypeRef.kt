/*
 * Kodein key for ModelHandler of CurrentTierRecognition;
 * CurrentTierRecognitionModelHandlerTypeRef2 captures the same full type, so both are the same
 * key.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.TypeReference

object CurrentTierRecognitionModelHandlerTypeRef : TypeReference<ModelHandler<TierDataContract.CurrentTierRecognition>>()
