package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type token for Architecture.HeaderInterceptor, which CloudRootViewModel resolves to add
 * the Accept-Language header.
 */
class HeaderInterceptorTypeRef: TypeReference<Architecture.HeaderInterceptor>()
