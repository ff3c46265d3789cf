package com.talronor.clm.mobile.cloud

import com.bumptech.glide.load.model.ModelLoaderFactory
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.image.glide.CouponVisualLinkFactory
import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideModelLoaderFactory
import com.talronor.clm.mobileapp.core.presentation.image.glide.VisualUrl
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

import java.io.InputStream

/**
 * Handles VisualUrl models with CouponVisualLinkFactory. Its base URL is the String bound under the "couponUrl"
 * tag, not RestConfiguration. As with the other loaders, the casts are unchecked, so mismatches
 * surface only at load time.
 */
@Suppress("UNCHECKED_CAST")
val VisualUrlLoaderFactoryProvider = {
    kodein: NoArgBindingKodein ->
    GlideModelLoaderFactory<Any, InputStream>(
        VisualUrl::class.java as Class<Any>,
        InputStream::class.java,
        CouponVisualLinkFactory(
            kodein.instance<Architecture.TokenRepository>(),
            kodein.instance<ParametersContract.ParametersUseCase>(),
            kodein.instance<String>("couponUrl"),
            kodein.instance<ImageRenderer.Config>(),
            kodein.instance<String>(Architecture.TENANTID)
        ) as ModelLoaderFactory<Any, InputStream>
    )
}
