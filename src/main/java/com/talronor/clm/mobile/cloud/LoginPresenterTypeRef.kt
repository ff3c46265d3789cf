/*
 * Captures LoginContract.LoginPresenter as a runtime type token for Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.login.LoginContract
import com.github.salomonbrys.kodein.TypeReference

class LoginPresenterTypeRef : TypeReference<LoginContract.LoginPresenter>()
