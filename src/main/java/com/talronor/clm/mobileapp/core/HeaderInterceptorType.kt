package com.talronor.clm.mobileapp.core

import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for binding or resolving HeaderInterceptor through a TypeReference.
 *
 * Kodein: the module binds bind<Architecture.HeaderInterceptor>() with singleton { HeaderInterceptorImpl() }, one
 * header list for every client.
 */
class HeaderInterceptorType : TypeReference<Architecture.HeaderInterceptor>()
