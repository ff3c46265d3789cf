/*
 * Kodein type token keying the view argument of the reward handler binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class RewardPresenterCustomViewTypeRef : TypeReference<Architecture.CustomView>()
