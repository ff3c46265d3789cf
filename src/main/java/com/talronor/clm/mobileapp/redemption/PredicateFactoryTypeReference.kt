/*
 * Kodein type token for binding or looking up PredicateFactory bindings.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

class PredicateFactoryTypeReference: TypeReference<PredicateFactory>()
