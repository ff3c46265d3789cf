/*
 * Module-internal Kodein type token for PredicateFactory, read from its superclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

internal class PredicateFactoryTypeRef4 : TypeReference<PredicateFactory>()
