/*
 * Kodein type token for PredicateFactory, resolving the predicate factory binding by its type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

class CloudRewardRepositoryPredicateFactoryTypeRef : TypeReference<PredicateFactory>()
