package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Concrete subclass lets Kodein see the CustomView type, used as a factory key
 */
class CustomViewTypeReference : TypeReference<Architecture.CustomView>()
