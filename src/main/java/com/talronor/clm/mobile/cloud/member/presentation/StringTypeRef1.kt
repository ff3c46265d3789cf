/*
 * Kodein type token for String, kept as a reusable runtime type.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import com.github.salomonbrys.kodein.TypeReference

internal val stringTypeRef1 = object : TypeReference<String>() {}
