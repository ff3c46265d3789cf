package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type token for ModelHandler<TermsAcceptance>; the subclass keeps the TermsAcceptance type
 * argument available at runtime despite erasure.
 */
class TermsAcceptanceModelHandlerTypeRef : TypeReference<ModelHandler<TermsAcceptance>>()
