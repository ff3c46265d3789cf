/*
 * Keeps List<Dictionary> with its element type at runtime for Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.github.salomonbrys.kodein.TypeReference

class DictionaryListTypeRef2 : TypeReference<List<Dictionary>>()
