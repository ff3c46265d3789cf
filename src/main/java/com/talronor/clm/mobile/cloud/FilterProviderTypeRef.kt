/*
 * Captures FilterContract.FilterProvider as a runtime type token for Kodein lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.FilterContract
import com.github.salomonbrys.kodein.TypeReference

class FilterProviderTypeRef : TypeReference<FilterContract.FilterProvider>()
