/*
 * Kodein token for GlideModelLoaderFactory with Any and InputStream arguments kept through
 * subclassing.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideModelLoaderFactory
import com.github.salomonbrys.kodein.TypeReference
import java.io.InputStream

class GlideModelLoaderFactoryTypeRef2: TypeReference<GlideModelLoaderFactory<Any, InputStream>>()
