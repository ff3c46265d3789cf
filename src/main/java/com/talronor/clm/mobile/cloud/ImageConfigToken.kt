/*
 * Type token for resolving the ImageRenderer.Config binding in Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.github.salomonbrys.kodein.TypeReference

internal class ImageConfigToken : TypeReference<ImageRenderer.Config>()
