/*
 * Kodein type key for UserUseCase, used by the header menu model.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.github.salomonbrys.kodein.TypeReference

class UserUseCaseToken : TypeReference<UserContract.UserUseCase>()
