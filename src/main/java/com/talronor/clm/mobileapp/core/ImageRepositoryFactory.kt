/*
 * Supplies ImageRepositoryContract by letting the Retrofit instance from Kodein generate an
 * implementation of that interface.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.presentation.image.data.ImageRepositoryContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

/**
 * Kodein: bind<ImageRepositoryContract>() with provider(ImageRepositoryFactory); needs Retrofit.
 */
object ImageRepositoryFactory: (NoArgBindingKodein) -> ImageRepositoryContract {
    override fun invoke(kodein: NoArgBindingKodein): ImageRepositoryContract {
        // Retrofit.create builds a proxy from the interface's annotations, and each invoke calls
        // it again, so every lookup gets a fresh proxy on the shared Retrofit.
        return kodein.instance<Retrofit>().create<ImageRepositoryContract>(ImageRepositoryContract::class.java)
    }
}
