/*
 * Kodein type token for PredicateFactory, the seventh argument CloudOfferUseCaseProvider resolves.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

class CloudOfferUseCasePredicateFactoryTypeRef : TypeReference<PredicateFactory>()
