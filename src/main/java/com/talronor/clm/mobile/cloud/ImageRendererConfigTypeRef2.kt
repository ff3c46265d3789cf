/*
 * Captures ImageRenderer.Config as a runtime type token for Kodein dependency lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.github.salomonbrys.kodein.TypeReference

class ImageRendererConfigTypeRef2 : TypeReference<ImageRenderer.Config>()
