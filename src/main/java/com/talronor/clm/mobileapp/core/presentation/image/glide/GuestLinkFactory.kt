/*
 * Supplies Glide with a loader for GuestLink models by wrapping the GlideUrl-to-InputStream loader
 * in a DirectGuestLink built from this factory's five values.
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

class GuestLinkFactory(
    val tokenRepository: Architecture.TokenRepository,
    val parametersUseCase: ParametersContract.ParametersUseCase,
    val url: String,
    val config: ImageRenderer.Config,
    val tenantId: String
) : ModelLoaderFactory<GuestLink, InputStream> {
    /**
     * Each call creates a new DirectGuestLink. Config is passed through unchanged, while
     * CouponVisualLinkFactory forces WITH_AUTH_HEADERS.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GuestLink, InputStream> =
        DirectGuestLink(
            urlLoader = multiFactory.build(GlideUrl::class.java, InputStream::class.java),
            tokenRepository = tokenRepository,
            parametersUseCase = parametersUseCase,
            url = url,
            config = config,
            tenantId = tenantId,
        )

    /**
     * The factory holds no resources beyond its constructor values, so teardown has nothing to
     * release.
     */
    override fun teardown() = Unit
}
