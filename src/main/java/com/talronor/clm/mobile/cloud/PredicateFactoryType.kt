/*
 * Subclassing TypeReference keeps PredicateFactory's type at runtime for Kodein binding keys.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

internal class PredicateFactoryType : TypeReference<PredicateFactory>()
