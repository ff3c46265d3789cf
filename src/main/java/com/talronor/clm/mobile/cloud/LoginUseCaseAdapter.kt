package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.enrollment.EnrollContract
import com.talronor.clm.mobileapp.login.LoginContract
import io.reactivex.Completable

// Exposes the main login use case through the enrollment login contract.
class LoginUseCaseAdapter(private val loginUseCase: LoginContract.LoginUseCase) :
    EnrollContract.LoginUseCase {

    /**
     * Passes every argument through, including a null programId, and returns the same Completable.
     */
    override fun login(username: String, password: String, programId: Long?): Completable {
        return loginUseCase.login(username, password, programId)
    }
}
