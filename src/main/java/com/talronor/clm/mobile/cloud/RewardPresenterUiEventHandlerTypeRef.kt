/*
 * Kodein type token resolving the Architecture.UiEventHandler built for the reward presenter's
 * view.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class RewardPresenterUiEventHandlerTypeRef : TypeReference<Architecture.UiEventHandler>()
