/*
 * Kodein type token for looking up the Architecture.Router binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class RouterRef : TypeReference<Architecture.Router>()
