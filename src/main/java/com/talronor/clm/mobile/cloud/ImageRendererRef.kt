/*
 * Kodein type token for looking up the ImageRenderer binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.github.salomonbrys.kodein.TypeReference

class ImageRendererRef : TypeReference<ImageRenderer>()
