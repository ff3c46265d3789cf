/*
 * Kodein type key for the FilterProvider contract, read from the generic supertype.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.FilterContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class FilterProviderTypeRef : TypeReference<FilterContract.FilterProvider>()
