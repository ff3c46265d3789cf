package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for resolving the PredicateFactory binding from the container.
 */
class PredicateFactoryTypeReference: TypeReference<PredicateFactory>() {
}
