/*
 * Glide model-loader factory that produces a CloudLoader for String models, handing it the
 * Glide-supplied GlideUrl to InputStream loader together with the token, parameter, base-URL,
 * config and tenant values it holds.
 */
package com.talronor.clm.mobile.cloud.image

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import java.io.InputStream

class CloudFactory(
    val tokenRepository: Architecture.TokenRepository,
    val parametersUseCase: ParametersContract.ParametersUseCase,
    val url: String,
    val config: ImageRenderer.Config,
    val tenantId: String
) : ModelLoaderFactory<String, InputStream> {
    /**
     * Glide calls this from its registry; multiFactory.build resolves the loader registered for
     * GlideUrl to InputStream, which CloudLoader uses for the actual fetch.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
        return CloudLoader(
            multiFactory.build(
                GlideUrl::class.java,
                InputStream::class.java
            ),
            tokenRepository,
            parametersUseCase,
            url,
            config,
            tenantId
        )
    }

    /**
     * Nothing to release, since the factory opens no resources of its own.
     */
    override fun teardown() {
    }
}
