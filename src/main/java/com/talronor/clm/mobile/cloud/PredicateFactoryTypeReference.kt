package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for resolving the PredicateFactory binding from the container.
 * Captures the PredicateFactory type at runtime so bindings can be keyed by it.
 */
class PredicateFactoryTypeReference: TypeReference<PredicateFactory>() {
}
