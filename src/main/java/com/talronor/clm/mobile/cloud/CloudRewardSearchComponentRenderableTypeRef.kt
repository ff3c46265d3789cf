/*
 * Kodein type token for CloudRewardSearchComponentRenderable, captured through the type argument
 * of an anonymous TypeReference subclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardSearchComponentRenderable
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudRewardSearchComponentRenderableTypeRef = object : TypeReference<CloudRewardSearchComponentRenderable>() {}
