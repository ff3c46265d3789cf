/*
 * Builds a BaseNavigator for CloudScreen from EMPTY_SCREEN and the container's ActivityWrapper,
 * which must be bound before this binding first runs.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.domain.BaseNavigator
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val cloudNavigatorBinding: NoArgBindingKodein.() -> BaseNavigator<CloudScreen> = {
    BaseNavigator(EMPTY_SCREEN, instance<ActivityWrapper>())
}
