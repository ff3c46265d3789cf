/*
 * Extends Glide's GlideUrl-backed loader so GuestLink models become an address and a header set,
 * while the wrapped urlLoader fetches the stream. All settings come in through the constructor and
 * stay fixed for the loader's life.
 */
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
 * Loads a GuestLink from its path under url, with the headers the config asks for (the guest
 * binding asks for none but the tenant's).
 */
class DirectGuestLink(
    urlLoader: ModelLoader<GlideUrl, InputStream>,
    val tokenRepository: Architecture.TokenRepository,
    val parametersUseCase: ParametersContract.ParametersUseCase,
    val url: String,
    val config: ImageRenderer.Config,
    val tenantId: String
) : BaseGlideUrlLoader<GuestLink>(urlLoader) {

    /**
     * Only the model's link is used; width, height and options are ignored, so one link gives one
     * address at any size.
     */
    override fun getUrl(model: GuestLink, width: Int, height: Int, options: Options?): String = resolveLink(url, model.link)

    /**
     * The model is ignored, so every guest image gets the same header set for the given config and
     * tenant.
     */
    override fun getHeaders(model: GuestLink?, width: Int, height: Int, options: Options?): Headers =
        getHeaders(config, parametersUseCase, tokenRepository, tenantId)

    /**
     * Every GuestLink is accepted by this loader.
     */
    override fun handles(model: GuestLink): Boolean = true
}
