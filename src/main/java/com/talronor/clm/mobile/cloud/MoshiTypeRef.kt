/*
 * Gives Kodein a runtime type token for the Moshi JSON instance.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import com.squareup.moshi.Moshi

class MoshiTypeRef : TypeReference<Moshi>()
