/*
 * Kodein type token naming the shared-preferences repository for instance lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class SharedPreferencesRepositoryType : TypeReference<Architecture.SharedPreferencesRepository>()
