/*
 * Kodein type token for looking up the PredicateFactory binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

class PredicateFactoryRef : TypeReference<PredicateFactory>()
