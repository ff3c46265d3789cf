package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference

/**
 * String key, equal in type to the other String reference.
 */
class RedemptionDependencyKtRedemptionDependency1InvokeFactory61: TypeReference<String>() {}
