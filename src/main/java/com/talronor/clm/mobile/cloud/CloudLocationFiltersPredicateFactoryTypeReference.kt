/*
 * A Kodein type token for PredicateFactory, whose subclass records the type argument for runtime
 * lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

class CloudLocationFiltersPredicateFactoryTypeReference : TypeReference<PredicateFactory>()
