/*
 * Creates the Glide loader factory for GuestLink models. It uses the same Kodein dependencies as
 * the avatar binding. The differences are a base URL taken from returnBaseUrl() and the
 * WITHOUT_AUTH_HEADERS setting. The resulting GuestLinkFactory is wrapped so Glide maps GuestLink
 * models to InputStreams.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.data.model.returnBaseUrl
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideModelLoaderFactory
import com.talronor.clm.mobileapp.core.presentation.image.glide.GuestLink
import com.talronor.clm.mobileapp.core.presentation.image.glide.GuestLinkFactory
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import java.io.InputStream

internal object GuestLinkLoaderBinding : (NoArgBindingKodein) -> GlideModelLoaderFactory<Any, InputStream> {
    override fun invoke(singleton: NoArgBindingKodein): GlideModelLoaderFactory<Any, InputStream> {
        val repository: Architecture.TokenRepository = singleton.kodein.Instance(TokenRepositoryToken())
        val puc: ParametersContract.ParametersUseCase = singleton.kodein.Instance(ParametersUseCaseToken())
        val configuration: RestConfiguration = singleton.kodein.Instance(RestConfigurationToken())
        val config: ImageRenderer.Config = singleton.kodein.Instance(ImageConfigToken())
        // The tenant String must be resolved with the TENANTID tag to match its binding, as in
        // AvatarLinkLoaderBinding.
        val tenantId = singleton.kodein.Instance(StringTenantIdToken(), tag = Architecture.Companion.TENANTID)
        // The URL comes from the returnBaseUrl() extension, not from configuration.url as in the
        // avatar binding.
        val baseUrl = configuration.returnBaseUrl()
        // The auth setting is the fixed WITHOUT_AUTH_HEADERS constant, the one
        // WithoutAuthHeadersConfigBinding also supplies.
        val guestLinkFactory = GuestLinkFactory(repository, puc, baseUrl, ImageRenderer.Config.WITHOUT_AUTH_HEADERS, tenantId)
        // Glide applies this loader only to models of the GuestLink class and reads them as
        // InputStreams.
        val glideCustomModelLoaderFactory: GlideModelLoaderFactory<Any, InputStream> =
                GlideModelLoaderFactory(GuestLink::class.java,
                        InputStream::class.java,
                        guestLinkFactory)


        return glideCustomModelLoaderFactory
    }
}
