package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.SearchContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures SearchComponentModel; the route handler and renderable are separate keys.
 */
class CloudDependencyBinding263 : TypeReference<SearchContract.SearchComponentModel>()
