/*
 * Module-internal token through which Kodein resolves Architecture.LocalRepository by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

internal class LocalRepositoryTypeRef3 : TypeReference<Architecture.LocalRepository>()
