/*
 * Type token that lets Kodein resolve UserContract.UserUseCase by its full type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.github.salomonbrys.kodein.TypeReference

class UserUseCaseTypeReference10:TypeReference<UserContract.UserUseCase>()
