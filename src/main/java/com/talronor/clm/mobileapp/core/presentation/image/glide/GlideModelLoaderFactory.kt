package com.talronor.clm.mobileapp.core.presentation.image.glide

import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.ModelLoaderFactory

/**
 * One of the application's Glide loaders: the model type it handles (a String file id, an
 * AvatarLink, a VisualUrl...), the data it loads and the factory of its loaders. The parts bind
 * these into a Kodein set; GlideApp puts every bound one in front of Glide's own loaders.
 */
class GlideModelLoaderFactory<Model : Any, Data : Any>(
    val modelClass: Class<out Model>,
    val dataClass: Class<Data>,
    val factory: ModelLoaderFactory<out Model, Data>
) {

    @Suppress("UNCHECKED_CAST")
    fun registerIn(registry: Registry) {
        registry.prepend(modelClass as Class<Model>, dataClass, factory as ModelLoaderFactory<Model, Data>)
    }
}
