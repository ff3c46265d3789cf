/*
 * Kodein type key for the main LoginUseCase, wrapped by LoginUseCaseAdapter.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.login.LoginContract
import com.github.salomonbrys.kodein.TypeReference

class LoginUseCaseToken : TypeReference<LoginContract.LoginUseCase>()
