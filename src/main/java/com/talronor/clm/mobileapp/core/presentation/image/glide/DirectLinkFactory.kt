/*
 * Plugs DirectLink models into Glide. The factory keeps the token repository, parameters, base
 * url, header config and tenant id, and passes all of them to each DirectLinkLoader it builds on
 * top of Glide's GlideUrl stream loader.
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
 * Builds the loaders of DirectLink images (full addresses), with the headers the config asks for.
 */
class DirectLinkFactory(
    val tokenRepository: Architecture.TokenRepository,
    val parametersUseCase: ParametersContract.ParametersUseCase,
    val url: String,
    val config: ImageRenderer.Config,
    val tenantId: String
) : ModelLoaderFactory<DirectLink, InputStream> {

    /**
     * The GlideUrl-to-InputStream loader from multiFactory does the fetching; DirectLinkLoader
     * only supplies the address and headers.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<DirectLink, InputStream> =
        DirectLinkLoader(
            multiFactory.build(GlideUrl::class.java, InputStream::class.java),
            tokenRepository, parametersUseCase, url, config, tenantId
        )

    /**
     * The factory holds no resources, so there is nothing to release.
     */
    override fun teardown() = Unit
}
