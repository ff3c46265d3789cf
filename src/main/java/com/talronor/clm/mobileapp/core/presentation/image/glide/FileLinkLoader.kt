/*
 * Converts a String file name into an authenticated image request. BaseGlideUrlLoader calls getUrl
 * for the address and getHeaders for the headers, then passes the resulting GlideUrl to the
 * wrapped urlLoader that performs the fetch.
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
 * Loader that resolves file names against the "me/files/" endpoint of the url and always adds auth headers
 */
class FileLinkLoader(
    urlLoader: ModelLoader<GlideUrl, InputStream>,
    val tokenRepository: Architecture.TokenRepository,
    val parametersUseCase: ParametersContract.ParametersUseCase,
    val url: String,
    val config: ImageRenderer.Config,
    val tenantId: String
) : BaseGlideUrlLoader<String>(urlLoader) {

    /**
     * With url "base/" and model "avatar.png" this gives "base/me/files/avatar.png". The name is
     * appended as is, without encoding.
     */
    override fun getUrl(model: String, width: Int, height: Int, options: Options?): String {
        return url + "me/files/" + model
    }

    /**
     * Uses WITH_AUTH_HEADERS instead of the stored config, so the program id header and, when a
     * token exists, Authorization are added for every file.
     */
    override fun getHeaders(model: String?, width: Int, height: Int, options: Options?): Headers =
        getHeaders(ImageRenderer.Config.WITH_AUTH_HEADERS, parametersUseCase, tokenRepository, tenantId)

    /**
     * Only delegates, so the load data is exactly what BaseGlideUrlLoader builds from getUrl and
     * getHeaders.
     */
    override fun buildLoadData(model: String, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        return super.buildLoadData(model, width, height, options)
    }

    /**
     * An empty String is accepted too and resolves to url plus "me/files/".
     */
    override fun handles(model: String): Boolean = true
}
