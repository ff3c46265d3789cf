/*
 * Kodein type key for the Architecture.UiEventHandler used by the tier details presenter.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class TierDetailsUiEventHandlerTypeReference : TypeReference<Architecture.UiEventHandler>()
