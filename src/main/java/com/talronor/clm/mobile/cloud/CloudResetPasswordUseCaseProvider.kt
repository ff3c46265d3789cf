/*
 * Builds a CloudResetPasswordUseCase, resolving all four constructor arguments from the Kodein
 * container through type inference on each parameter.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.login.CloudResetPasswordUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val CloudResetPasswordUseCaseProvider = { singleton: NoArgBindingKodein ->
    CloudResetPasswordUseCase(singleton.instance(), singleton.instance(), singleton.instance(), singleton.instance())
}
