/*
 * Supplies Glide with the loader for String models by wrapping the GlideUrl-to-InputStream loader
 * in a FileLinkLoader. The factory copies its five constructor values into each loader it builds
 * and keeps no other state.
 */
package com.talronor.clm.mobileapp.core.presentation.image.glide

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import java.io.InputStream

/**
 * FileLinkLoader.handles accepts any String, so a String model reaching a loader from this factory
 * is never declined by it.
 */
class FileLinkFactory(
    val tokenRepository: Architecture.TokenRepository,
    val parametersUseCase: ParametersContract.ParametersUseCase,
    val url: String,
    val config: ImageRenderer.Config,
    val tenantId: String
) : ModelLoaderFactory<String, InputStream> {
    /**
     * Wraps Glide's GlideUrl-to-stream loader so String file names resolve under url plus
     * "me/files/". FileLinkLoader sends auth headers whatever config holds.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> = FileLinkLoader(
        urlLoader = multiFactory.build(GlideUrl::class.java, InputStream::class.java),
        tokenRepository = tokenRepository,
        parametersUseCase = parametersUseCase,
        url = url,
        config = config,
        tenantId = tenantId
    )

    /**
     * Loaders built here own no resources of their own, so there is nothing to release.
     */
    override fun teardown() = Unit
}
