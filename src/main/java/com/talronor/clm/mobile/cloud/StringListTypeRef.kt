package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type token for List<String>; the subclass keeps the element type available despite
 * erasure.
 */
class StringListTypeRef : TypeReference<List<String>>()
