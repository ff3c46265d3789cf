/*
 * Subclassing TypeReference keeps ClmDateFormatter's type at runtime for Kodein binding keys.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.github.salomonbrys.kodein.TypeReference

internal class ClmDateFormatterType : TypeReference<ClmDateFormatter>()
