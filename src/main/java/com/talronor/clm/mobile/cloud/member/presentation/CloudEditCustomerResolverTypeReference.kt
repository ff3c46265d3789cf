/*
 * Subclassing Kodein's TypeReference records CLMResourcesResolver as the superclass type argument,
 * giving Kodein a runtime type token for it.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.github.salomonbrys.kodein.TypeReference

class CloudEditCustomerResolverTypeReference : TypeReference<CLMResourcesResolver>()
