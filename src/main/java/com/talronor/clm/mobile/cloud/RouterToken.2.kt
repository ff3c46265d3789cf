package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Reusable type token for the untagged Architecture.Router binding.
 */
class RouterToken : TypeReference<Architecture.Router>()
