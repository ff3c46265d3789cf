/*
 * Captures LoginUseCaseAdapter, from this package, as a Kodein type token.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class LoginUseCaseAdapterTypeRef :
    TypeReference<LoginUseCaseAdapter>()
