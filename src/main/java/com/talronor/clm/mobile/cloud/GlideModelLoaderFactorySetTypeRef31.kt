/*
 * Subclassing TypeReference records Set of GlideModelLoaderFactory<Any, InputStream> in the
 * superclass signature, so its type arguments survive erasure.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideModelLoaderFactory
import com.github.salomonbrys.kodein.TypeReference
import java.io.InputStream

class GlideModelLoaderFactorySetTypeRef31 : TypeReference<Set<GlideModelLoaderFactory<Any, InputStream>>>()
