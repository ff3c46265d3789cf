/*
 * Builds a Glide loader factory for DirectLink models that yields InputStreams through
 * DirectLinkFactory. It takes the same Kodein dependencies as the String loader, but the base URL
 * differs: here it is RestConfiguration.url read directly, not returnBaseUrl().
 */
package com.talronor.clm.mobile.cloud

import com.bumptech.glide.load.model.ModelLoaderFactory
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.image.glide.DirectLink
import com.talronor.clm.mobileapp.core.presentation.image.glide.DirectLinkFactory
import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideModelLoaderFactory
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

import java.io.InputStream

/**
 * The DirectLink class is passed as the model class through an unchecked cast to Class<Any>. The
 * factory is cast to ModelLoaderFactory<Any, InputStream> the same way, so the compiler checks
 * neither.
 */
@Suppress("UNCHECKED_CAST")
val DirectLinkLoaderFactoryProvider = {
    kodein: NoArgBindingKodein ->
    GlideModelLoaderFactory<Any, InputStream>(
        DirectLink::class.java as Class<Any>,
        InputStream::class.java,
        DirectLinkFactory(
            kodein.instance<Architecture.TokenRepository>(),
            kodein.instance<ParametersContract.ParametersUseCase>(),
            kodein.instance<RestConfiguration>().url,
            kodein.instance<ImageRenderer.Config>(),
            kodein.instance<String>(Architecture.TENANTID)
        ) as ModelLoaderFactory<Any, InputStream>
    )
}
