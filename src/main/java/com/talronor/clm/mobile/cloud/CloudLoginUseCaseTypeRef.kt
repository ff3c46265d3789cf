/*
 * Kodein type token for CloudLoginUseCase, carried by the generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.login.CloudLoginUseCase
import com.github.salomonbrys.kodein.TypeReference

class CloudLoginUseCaseTypeRef :
    TypeReference<CloudLoginUseCase>()
