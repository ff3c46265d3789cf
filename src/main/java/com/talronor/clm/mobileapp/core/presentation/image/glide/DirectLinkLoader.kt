package com.talronor.clm.mobileapp.core.presentation.image.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import java.io.InputStream

/**
 * Loader for direct links, adds headers according to the given config
 */
class DirectLinkLoader(
    urlLoader: ModelLoader<GlideUrl, InputStream>,
    val tokenRepository: Architecture.TokenRepository,
    val parametersUseCase: ParametersContract.ParametersUseCase,
    val url: String,
    val config: ImageRenderer.Config,
    val tenantId: String
) : BaseGlideUrlLoader<DirectLink>(urlLoader) {

    /**
     * The link is used verbatim as the request URL. Unlike FileLinkLoader, no base url is prepended.
     */
    override fun getUrl(model: DirectLink, width: Int, height: Int, options: Options?): String = model.link

    /**
     * Headers follow the injected config, so auth headers appear only with WITH_AUTH_HEADERS. The
     * model plays no part in them.
     */
    override fun getHeaders(model: DirectLink?, width: Int, height: Int, options: Options?): Headers =
        getHeaders(config, parametersUseCase, tokenRepository, tenantId)

    /**
     * Accepts every DirectLink model.
     */
    override fun handles(model: DirectLink): Boolean = true
}
