package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type token for UserContract.UserUseCase, which CloudRootViewModel resolves to check login
 * state.
 */
class UserUseCaseTypeRef: TypeReference<UserContract.UserUseCase>()
