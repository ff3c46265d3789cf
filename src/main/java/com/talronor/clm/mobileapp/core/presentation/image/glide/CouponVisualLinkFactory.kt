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
 * Factory for the coupon visual links, always loaded with auth headers
 */
class CouponVisualLinkFactory(
    val tokenRepository: Architecture.TokenRepository,
    val parametersUseCase: ParametersContract.ParametersUseCase,
    val couponUrl: String,
    val config: ImageRenderer.Config,
    val tenantId: String
) : ModelLoaderFactory<VisualUrl, InputStream> {
    /**
     * The config argument is not used here. CouponVisualLinkLoader always gets WITH_AUTH_HEADERS. couponUrl
     * becomes CouponVisualLinkLoader's base, and the coupon id and "/visual" are appended to it, so it needs a
     * trailing slash.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<VisualUrl, InputStream> =
        CouponVisualLinkLoader(
            urlLoader = multiFactory.build(GlideUrl::class.java, InputStream::class.java),
            tokenRepository = tokenRepository,
            parametersUseCase = parametersUseCase,
            url = couponUrl,
            config = ImageRenderer.Config.WITH_AUTH_HEADERS,
            tenantId = tenantId
        )

    /**
     * Nothing is held, so teardown does nothing.
     */
    override fun teardown() = Unit
}
