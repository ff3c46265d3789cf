/*
 * Same UserUseCase key as UserUseCaseToken; untagged lookups share one binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.github.salomonbrys.kodein.TypeReference

class HeaderMenuUserUseCaseToken : TypeReference<UserContract.UserUseCase>()
