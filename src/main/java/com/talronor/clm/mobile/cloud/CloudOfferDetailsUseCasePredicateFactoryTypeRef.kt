/*
 * Kodein type token for PredicateFactory, the third argument CloudOfferDetailsUseCaseProvider
 * resolves for the use case.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

class CloudOfferDetailsUseCasePredicateFactoryTypeRef : TypeReference<PredicateFactory>()
