/*
 * Kodein type key for the PredicateFactory that is passed to the tier repository.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

class PredicateFactoryTypeReference : TypeReference<PredicateFactory>()
