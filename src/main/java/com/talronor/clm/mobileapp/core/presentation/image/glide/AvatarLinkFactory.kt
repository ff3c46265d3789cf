/*
 * Plugs AvatarLink models into Glide. The factory holds the token repository, parameters, base
 * url, header config and tenant id, and hands all of them to each AvatarLinkLoader it builds. The
 * loader sits on Glide's GlideUrl stream loader: it only turns each avatar into an address and a
 * header set, and the wrapped loader does the fetch.
 */
package com.talronor.clm.mobileapp.core.presentation.image.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import java.io.InputStream

/**
 * Builds the loaders of the member's avatar: the link's path under url, with the headers the
 * config asks for.
 */
class AvatarLinkFactory(
    val tokenRepository: Architecture.TokenRepository,
    val parametersUseCase: ParametersContract.ParametersUseCase,
    val url: String,
    val config: ImageRenderer.Config,
    val tenantId: String
) : ModelLoaderFactory<AvatarLink, InputStream> {

    /**
     * Glide calls this when it needs the loader. The GlideUrl-to-InputStream loader from
     * multiFactory does the network work.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AvatarLink, InputStream> =
        AvatarLinkLoader(
            multiFactory.build(GlideUrl::class.java, InputStream::class.java),
            tokenRepository, parametersUseCase, url, config, tenantId
        )

    /**
     * The factory holds no resources, so there is nothing to release.
     */
    override fun teardown() = Unit
}

/**
 * Loads an AvatarLink from its path under url ("B/" and "/me/avatar" give "B/me/avatar").
 */
class AvatarLinkLoader(
    urlLoader: ModelLoader<GlideUrl, InputStream>,
    val tokenRepository: Architecture.TokenRepository,
    val parametersUseCase: ParametersContract.ParametersUseCase,
    val url: String,
    val config: ImageRenderer.Config,
    val tenantId: String
) : BaseGlideUrlLoader<AvatarLink>(urlLoader) {

    /**
     * Width, height and options are ignored, so an avatar gets the same address at any size.
     */
    override fun getUrl(model: AvatarLink, width: Int, height: Int, options: Options?): String = resolveLink(url, model.link)

    /**
     * The model is ignored: every avatar gets headers built only from the config, parameters,
     * token repository and tenant id.
     */
    override fun getHeaders(model: AvatarLink?, width: Int, height: Int, options: Options?): Headers =
        getHeaders(config, parametersUseCase, tokenRepository, tenantId)

    /**
     * Every AvatarLink is accepted, so this loader serves all of them.
     */
    override fun handles(model: AvatarLink): Boolean = true
}
