/*
 * Records GlideModelLoaderFactory<Any, InputStream> in its superclass, avoiding erasure, for
 * Kodein binding and retrieval.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideModelLoaderFactory
import com.github.salomonbrys.kodein.TypeReference
import java.io.InputStream

class GlideModelLoaderFactoryTypeRef3: TypeReference<GlideModelLoaderFactory<Any, InputStream>>()
