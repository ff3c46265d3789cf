package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures the CLMResourcesResolver type at runtime so bindings can be keyed by it.
 */
private class CloudRewardSearchComponentRenderableFactoryResolverTypeReference : TypeReference<CLMResourcesResolver>()
