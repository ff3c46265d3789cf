/*
 * Captures UserContract.UserUseCase as a Kodein TypeReference so the injector can look it up by
 * type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.github.salomonbrys.kodein.TypeReference

internal class CloseAccountUserUseCaseType : TypeReference<UserContract.UserUseCase>()
