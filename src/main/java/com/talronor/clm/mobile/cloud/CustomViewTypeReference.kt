package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Concrete subclass lets Kodein see the CustomView type, used as a factory key
 * The subclass keeps the generic type at runtime for Kodein lookups.
 */
class CustomViewTypeReference : TypeReference<Architecture.CustomView>()
