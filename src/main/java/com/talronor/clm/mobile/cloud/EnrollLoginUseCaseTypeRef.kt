/*
 * Captures EnrollContract.LoginUseCase as a runtime type token for Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.enrollment.EnrollContract
import com.github.salomonbrys.kodein.TypeReference

class EnrollLoginUseCaseTypeRef : TypeReference<EnrollContract.LoginUseCase>()
