/*
 * Kodein type token naming the user repository for instance lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.github.salomonbrys.kodein.TypeReference

class UserRepositoryType : TypeReference<UserContract.UserRepository>()
