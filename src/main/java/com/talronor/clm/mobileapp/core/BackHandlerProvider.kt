/*
 * Resolves the ActivityWrapper from Kodein and returns its activity as a BaseRouter.BackHandler;
 * the cast throws ClassCastException when that activity does not implement BackHandler.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.domain.BaseRouter
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

val BackHandlerProvider =
    { kodein: NoArgBindingKodein ->
        kodein.instance<ActivityWrapper>().activity as BaseRouter.BackHandler
    }
