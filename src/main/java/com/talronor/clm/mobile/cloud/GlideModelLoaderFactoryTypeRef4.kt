/*
 * Type token keeping both generic arguments of GlideModelLoaderFactory<Any, InputStream> readable
 * by Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideModelLoaderFactory
import com.github.salomonbrys.kodein.TypeReference
import java.io.InputStream

class GlideModelLoaderFactoryTypeRef4: TypeReference<GlideModelLoaderFactory<Any, InputStream>>()
