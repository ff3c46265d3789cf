package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for resolving Architecture.LocalRepository from Kodein without a tag.
 * The subclass keeps the nested LocalRepository type as a runtime token for Kodein binding
 * lookups.
 */
internal class LocalRepositoryType: TypeReference<Architecture.LocalRepository>()
