package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for the untagged LocalRepository binding used by the header model.
 */
class LocalRepositoryToken: TypeReference<Architecture.LocalRepository>()
