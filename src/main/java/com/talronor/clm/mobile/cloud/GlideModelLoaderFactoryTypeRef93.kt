package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideModelLoaderFactory
import com.github.salomonbrys.kodein.TypeReference

import java.io.InputStream

/**
 * Kodein type token for GlideModelLoaderFactory<Any, InputStream>; the subclass keeps both type
 * arguments available despite erasure.
 */
class GlideModelLoaderFactoryTypeRef93: TypeReference<GlideModelLoaderFactory<Any, InputStream>>()
