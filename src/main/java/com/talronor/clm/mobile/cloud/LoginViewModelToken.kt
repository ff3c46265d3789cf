/*
 * Type token for resolving the LoginContract.LoginViewModel binding in Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.login.LoginContract
import com.github.salomonbrys.kodein.TypeReference

internal class LoginViewModelToken : TypeReference<LoginContract.LoginViewModel>()
