package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for resolving Architecture.LocalRepository from Kodein without a tag.
 */
internal class LocalRepositoryType: TypeReference<Architecture.LocalRepository>()
