/*
 * Kodein token capturing plain String; ServiceStringTypeRef captures the same type.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

val ScopeStringTypeRef = object : TypeReference<String>() {}
