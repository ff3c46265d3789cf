/*
 * Kodein provider that resolves the untagged login use case and wraps it, so enrollment code
 * receives its own LoginUseCase contract.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object EnrollLoginUseCaseProvider : (NoArgBindingKodein) -> LoginUseCaseAdapter {

    override fun invoke(provider: NoArgBindingKodein): LoginUseCaseAdapter {
        val loginUseCase = provider.kodein.Instance(LoginUseCaseToken(), null)
        return LoginUseCaseAdapter(loginUseCase)
    }
}
