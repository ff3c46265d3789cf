package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures the ClmDateFormatter type at runtime so bindings can be keyed by it.
 */
private class CloudRewardSearchComponentRenderableFactoryDateFormatterTypeReference : TypeReference<ClmDateFormatter>()
