/*
 * A second type token for UserContract.UserUseCase, with the same target type as
 * UserUseCaseTypeReference10.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.github.salomonbrys.kodein.TypeReference

class UserUseCaseTypeReference13: TypeReference<UserContract.UserUseCase>() {
}
