/*
 * Module-internal token through which Kodein resolves PredicateFactory by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

internal class PredicateFactoryTypeRef3 : TypeReference<PredicateFactory>()
