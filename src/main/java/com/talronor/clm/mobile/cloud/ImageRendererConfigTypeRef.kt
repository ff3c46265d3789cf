package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type token for ImageRenderer.Config, used to fetch the bound renderer configuration.
 */
class ImageRendererConfigTypeRef: TypeReference<ImageRenderer.Config>()
