package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures Architecture.LocalRepository, the same type CouponLocalRepositoryToken captures; no tag
 * separates them.
 * Type token for the untagged LocalRepository binding used by the header model.
 */
class LocalRepositoryToken : TypeReference<Architecture.LocalRepository>()
