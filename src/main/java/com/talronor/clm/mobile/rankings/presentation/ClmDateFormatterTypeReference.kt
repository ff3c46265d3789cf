/*
 * A type token that lets Kodein look up ClmDateFormatter bindings.
 */
package com.talronor.clm.mobile.rankings.presentation

import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.github.salomonbrys.kodein.TypeReference

class ClmDateFormatterTypeReference() : TypeReference<ClmDateFormatter>()
