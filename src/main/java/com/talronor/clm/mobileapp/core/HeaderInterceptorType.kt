package com.talronor.clm.mobileapp.core

import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for binding or resolving HeaderInterceptor through a TypeReference.
 */
class HeaderInterceptorType : TypeReference<Architecture.HeaderInterceptor>()
