/*
 * Kodein type token for Architecture.ErrorHandler, passed first when
 * CloudOfferDetailsUseCaseProvider builds its use case.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CloudOfferDetailsUseCaseErrorHandlerTypeRef : TypeReference<Architecture.ErrorHandler>()
