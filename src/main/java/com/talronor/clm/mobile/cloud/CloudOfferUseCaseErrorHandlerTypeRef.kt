/*
 * Kodein type token for Architecture.ErrorHandler, passed first by CloudOfferUseCaseProvider.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CloudOfferUseCaseErrorHandlerTypeRef : TypeReference<Architecture.ErrorHandler>()
