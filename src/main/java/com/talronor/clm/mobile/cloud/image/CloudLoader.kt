/*
 * Turns a String file id into an authenticated image request. BaseGlideUrlLoader joins the URL
 * from getUrl and the headers from getHeaders into a GlideUrl, and the wrapped urlLoader streams
 * it.
 */
package com.talronor.clm.mobile.cloud.image

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.image.glide.getHeaders
import java.io.InputStream

class CloudLoader(
    urlLoader: ModelLoader<GlideUrl, InputStream>,
    val tokenRepository: Architecture.TokenRepository,
    val parametersUseCase: ParametersContract.ParametersUseCase,
    val url: String,
    val config: ImageRenderer.Config,
    val tenantId: String
) : BaseGlideUrlLoader<String>(urlLoader) {
    /**
     * Plain concatenation with no separator added, so url must end with one: url "base/" and model
     * "a1" give "base/files/a1".
     */
    override fun getUrl(model: String, width: Int, height: Int, options: Options?): String {
        return url + "files/" + model
    }

    /**
     * Model and size are ignored, so every request gets headers built from the same four values.
     */
    override fun getHeaders(model: String?, width: Int, height: Int, options: Options?): Headers {
        return getHeaders(config, parametersUseCase, tokenRepository, tenantId)
    }

    override fun buildLoadData(model: String, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        return super.buildLoadData(model, width, height, options)
    }

    /**
     * Accepts every String model without inspecting it.
     */
    override fun handles(model: String): Boolean {
        return true
    }
}
