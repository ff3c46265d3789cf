package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures the PredicateFactory type at runtime so bindings can be keyed by it.
 */
private class PredicateFactoryTypeReference : TypeReference<PredicateFactory>()
