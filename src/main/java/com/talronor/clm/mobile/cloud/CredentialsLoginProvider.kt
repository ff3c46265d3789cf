/*
 * Logs in with an explicit login and password pair, resolving the user repository and login use
 * case from Kodein anew on each call.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.login.LoginContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import io.reactivex.Completable

internal object CredentialsLoginProvider : (BindingKodein, Pair<String, String>) -> Completable {
    override fun invoke(kodein: BindingKodein, loginCredentials: Pair<String, String>): Completable {
        val userRepository: UserContract.UserRepository = kodein.kodein.Instance(UserRepositoryType(), null)
        val loginUseCase: LoginContract.LoginUseCase = kodein.kodein.Instance(LoginUseCaseType(), null)
        // A stored user is optional here; without one the program id passed on is null.
        val user: UserLoginDetails? = userRepository.getUser()
        // first fills the login position and second the password.
        return loginUseCase.login(loginCredentials.first, loginCredentials.second, user?.programId)
    }
}
