/*
 * Gives Kodein a runtime type token for Int, bound by type.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class IntTypeRef : TypeReference<Int>()
