/*
 * Binding that always returns the WITHOUT_AUTH_HEADERS image config and ignores the Kodein it is
 * given.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object WithoutAuthHeadersConfigBinding : (NoArgBindingKodein) -> ImageRenderer.Config {
    override fun invoke(singleton: NoArgBindingKodein): ImageRenderer.Config {
        return ImageRenderer.Config.WITHOUT_AUTH_HEADERS
    }

}
