/*
 * Declares a Kodein type token that captures the generic type LoginContract.LoginRepository.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.login.LoginContract
import com.github.salomonbrys.kodein.TypeReference

class LoginRepositoryToken : TypeReference<LoginContract.LoginRepository>()
