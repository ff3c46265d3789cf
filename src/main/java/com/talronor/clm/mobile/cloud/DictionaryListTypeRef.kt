package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type token for List<Dictionary>; the subclass keeps the element type available despite
 * erasure.
 */
class DictionaryListTypeRef : TypeReference<List<Dictionary>>()
