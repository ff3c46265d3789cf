/*
 * Captures CLMResourcesResolver as a runtime type token through this subclass's generic supertype,
 * for use with Kodein.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.github.salomonbrys.kodein.TypeReference

class CLMResourcesResolverTypeReference : TypeReference<CLMResourcesResolver>()
