/*
 * Kodein token capturing plain String, the same type as ScopeStringTypeRef.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

val ServiceStringTypeRef = object : TypeReference<String>() {}
