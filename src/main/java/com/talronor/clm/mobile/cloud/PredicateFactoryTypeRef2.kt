/*
 * Captures PredicateFactory as a runtime type token for Kodein dependency lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

class PredicateFactoryTypeRef2 : TypeReference<PredicateFactory>()
