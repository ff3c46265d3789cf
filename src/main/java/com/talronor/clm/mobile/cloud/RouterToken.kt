package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type key for the Router; resolved from the container directly, with no argument.
 * Reusable type token for the untagged Architecture.Router binding.
 */
class RouterToken : TypeReference<Architecture.Router>()
