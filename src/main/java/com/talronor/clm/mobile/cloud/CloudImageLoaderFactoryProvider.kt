/*
 * Builds a Glide model loader factory that takes String models and yields InputStreams through a
 * CloudFactory. Each time the lambda runs it pulls the token repository, parameters use case,
 * image renderer config and the tenant-id String from Kodein. The base URL comes from
 * RestConfiguration.returnBaseUrl().
 */
package com.talronor.clm.mobile.cloud

import com.bumptech.glide.load.model.ModelLoaderFactory
import com.talronor.clm.mobile.cloud.image.CloudFactory
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.data.model.returnBaseUrl
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideModelLoaderFactory
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

import java.io.InputStream

/**
 * Both casts are unchecked: String's class becomes Class<Any> and CloudFactory becomes
 * ModelLoaderFactory<Any, InputStream>, so the compiler does not check that they match.
 */
@Suppress("UNCHECKED_CAST")
val CloudImageLoaderFactoryProvider = {
    kodein: NoArgBindingKodein ->
    GlideModelLoaderFactory<Any, InputStream>(
        String::class.java as Class<Any>,
        InputStream::class.java,
        CloudFactory(
            kodein.instance<Architecture.TokenRepository>(),
            kodein.instance<ParametersContract.ParametersUseCase>(),
            kodein.instance<RestConfiguration>().returnBaseUrl(),
            kodein.instance<ImageRenderer.Config>(),
            kodein.instance<String>(Architecture.TENANTID)
        ) as ModelLoaderFactory<Any, InputStream>
    )
}
