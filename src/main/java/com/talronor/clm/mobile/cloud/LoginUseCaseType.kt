/*
 * Kodein type token naming the login use case for lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.login.LoginContract
import com.github.salomonbrys.kodein.TypeReference

class LoginUseCaseType : TypeReference<LoginContract.LoginUseCase>()
