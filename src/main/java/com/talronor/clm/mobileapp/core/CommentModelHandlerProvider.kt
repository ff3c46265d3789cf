package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.model.handlers.CommentModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Builds a new CommentModelHandler on each call, without consulting Kodein.
 *
 * Kodein: bind<ModelHandler<Comment>>() with singleton(CommentModelHandlerProvider).
 */
val CommentModelHandlerProvider = { _: NoArgBindingKodein ->
    CommentModelHandler()
}
