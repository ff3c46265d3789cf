/*
 * Kodein type token for looking up the Architecture.LocalRepository binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class LocalRepositoryRef : TypeReference<Architecture.LocalRepository>()
