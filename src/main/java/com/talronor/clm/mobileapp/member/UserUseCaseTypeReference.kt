/*
 * Kodein type key for UserContract.UserUseCase, which the header menu model consumes.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.github.salomonbrys.kodein.TypeReference

class UserUseCaseTypeReference : TypeReference<UserContract.UserUseCase>()
