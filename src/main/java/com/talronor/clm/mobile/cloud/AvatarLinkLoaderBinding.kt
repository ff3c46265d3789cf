/*
 * Creates the Glide loader factory for AvatarLink models. It resolves the token repository, the
 * parameters use case, the REST configuration and the tenant id from Kodein. These go into an
 * AvatarLinkFactory set to WITH_AUTH_HEADERS. That factory is then wrapped so Glide can turn
 * AvatarLink models into InputStreams.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.image.glide.AvatarLink
import com.talronor.clm.mobileapp.core.presentation.image.glide.AvatarLinkFactory
import com.talronor.clm.mobileapp.core.presentation.image.glide.GlideModelLoaderFactory
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import java.io.InputStream

internal object AvatarLinkLoaderBinding : (NoArgBindingKodein) -> GlideModelLoaderFactory<Any, InputStream> {
    override fun invoke(singleton: NoArgBindingKodein): GlideModelLoaderFactory<Any, InputStream> {
        val repository: Architecture.TokenRepository = singleton.kodein.Instance(TokenRepositoryToken())
        val puc: ParametersContract.ParametersUseCase = singleton.kodein.Instance(ParametersUseCaseToken())
        val configuration: RestConfiguration = singleton.kodein.Instance(RestConfigurationToken())
        val config: ImageRenderer.Config = singleton.kodein.Instance(ImageConfigToken())
        // The tenant id is a plain String, so it is looked up with the TENANTID tag; without the
        // tag it would not match that binding.
        val tenantId = singleton.kodein.Instance(StringTenantIdToken(), tag = Architecture.Companion.TENANTID)
        // Uses configuration.url as it is, while GuestLinkLoaderBinding uses returnBaseUrl(). The
        // auth setting is the fixed WITH_AUTH_HEADERS constant.
        val avatarLinkFactory = AvatarLinkFactory(
                repository,
                puc,
                configuration.url,
                ImageRenderer.Config.WITH_AUTH_HEADERS,
                tenantId
        )
        // Links the AvatarLink model class to an InputStream output. Glide uses this loader only
        // for models of that class.
        val glideCustomModelLoaderFactory: GlideModelLoaderFactory<Any, InputStream> =
                GlideModelLoaderFactory(AvatarLink::class.java,
                        InputStream::class.java,
                        avatarLinkFactory)


        return glideCustomModelLoaderFactory
    }
}
