package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Returns whatever Kodein has bound for ModelHandler<Comment>, rather than constructing one.
 *
 * Kodein: bind<ModelAdapter>().inSet() with provider(CommentModelHandlerLookup).
 */
val CommentModelHandlerLookup = { kodein: NoArgBindingKodein ->
    kodein.instance<ModelHandler<Comment>>()
}
