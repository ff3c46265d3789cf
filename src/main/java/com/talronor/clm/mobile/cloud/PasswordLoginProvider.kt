/*
 * Logs in again with only a password, taking the login and program id from the stored user; both
 * dependencies are resolved from Kodein per call.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.login.LoginContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import io.reactivex.Completable

internal object PasswordLoginProvider : (BindingKodein, String) -> Completable {
    override fun invoke(kodein: BindingKodein, password: String): Completable {
        val userRepository: UserContract.UserRepository = kodein.kodein.Instance(UserRepositoryType(), null)
        val loginUseCase: LoginContract.LoginUseCase = kodein.kodein.Instance(LoginUseCaseType(), null)
        val user: UserLoginDetails? = userRepository.getUser()
        // With no stored user nothing is attempted and the result simply completes, the same
        // signal a successful login gives.
        return if (user != null) {
            loginUseCase.login(user.login, password, user.programId)
        } else {
            Completable.complete()
        }
    }
}
