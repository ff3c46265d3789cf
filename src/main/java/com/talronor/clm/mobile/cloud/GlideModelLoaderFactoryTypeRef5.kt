/*
 * Captures GlideModelLoaderFactory<Any, InputStream> with full generics as a runtime type token
 * for Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideModelLoaderFactory
import com.github.salomonbrys.kodein.TypeReference
import java.io.InputStream

class GlideModelLoaderFactoryTypeRef5: TypeReference<GlideModelLoaderFactory<Any, InputStream>>()
