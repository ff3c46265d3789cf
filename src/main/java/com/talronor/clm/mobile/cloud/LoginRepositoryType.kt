/*
 * Kodein type token naming the login repository for instance lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.login.LoginContract
import com.github.salomonbrys.kodein.TypeReference

class LoginRepositoryType : TypeReference<LoginContract.LoginRepository>()
