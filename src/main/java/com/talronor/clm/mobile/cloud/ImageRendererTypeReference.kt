/*
 * Subclassing TypeReference gives Kodein the ImageRenderer type as a runtime type token.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.github.salomonbrys.kodein.TypeReference

class ImageRendererTypeReference : TypeReference<ImageRenderer>()
