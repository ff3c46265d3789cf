/*
 * Kodein key for a Pair of two Strings, with both type arguments kept.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference
import kotlin.Pair

object StringPairTypeRef : TypeReference<Pair<String, String>>()
