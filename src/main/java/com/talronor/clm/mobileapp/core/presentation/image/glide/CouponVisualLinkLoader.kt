/*
 * Turns a VisualUrl model into a coupon visual request for Glide. BaseGlideUrlLoader asks getUrl
 * for the address and getHeaders for the headers, then wraps both in a GlideUrl that the injected
 * urlLoader fetches as an InputStream.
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
import com.talronor.clm.mobileapp.core.util.ClmLogger
import java.io.InputStream

/**
 * Loader for the coupon visual links
 */
class CouponVisualLinkLoader(
    urlLoader: ModelLoader<GlideUrl, InputStream>,
    val tokenRepository: Architecture.TokenRepository,
    val parametersUseCase: ParametersContract.ParametersUseCase,
    val url: String,
    val config: ImageRenderer.Config,
    val tenantId: String
) : BaseGlideUrlLoader<VisualUrl>(urlLoader) {

    /**
     * The URL is plain concatenation, so with url "base/" and id 42 the result is
     * "base/42/visual".
     */
    override fun getUrl(model: VisualUrl, width: Int, height: Int, options: Options?): String {
        // The logged text is the same string returned below, so it shows the exact request URL.
        ClmLogger.log("COUPON URL: $url${model.id}/visual")
        return url + model.id + "/visual"
    }

    /**
     * Config comes from CouponVisualLinkFactory, which always passes WITH_AUTH_HEADERS.
     */
    override fun getHeaders(model: VisualUrl?, width: Int, height: Int, options: Options?): Headers =
        getHeaders(config, parametersUseCase, tokenRepository, tenantId)

    /**
     * No VisualUrl is declined, so every model of this type goes to getUrl.
     */
    override fun handles(model: VisualUrl): Boolean = true
}
