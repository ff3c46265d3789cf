/*
 * Kodein type token for ClmDateFormatter, carried by the generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.github.salomonbrys.kodein.TypeReference

class ClmDateFormatterTypeRef2 : TypeReference<ClmDateFormatter>()
