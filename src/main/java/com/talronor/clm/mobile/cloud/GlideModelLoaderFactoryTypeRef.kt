/*
 * Preserves GlideModelLoaderFactory<Any, InputStream>, both type arguments included, at runtime so
 * Kodein matches the exact type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideModelLoaderFactory
import com.github.salomonbrys.kodein.TypeReference
import java.io.InputStream

class GlideModelLoaderFactoryTypeRef: TypeReference<GlideModelLoaderFactory<Any, InputStream>>()
