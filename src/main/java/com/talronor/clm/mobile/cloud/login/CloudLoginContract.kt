/*
 * Groups the cloud login contracts: the repository and reset-password use case each add a reset
 * call to their base login contracts, and credentials travel as one serializable pair.
 */
package com.talronor.clm.mobile.cloud.login

import com.talronor.clm.mobileapp.login.LoginContract
import io.reactivex.Completable
import java.io.Serializable

interface CloudLoginContract {

    interface CloudLoginRepository: LoginContract.LoginRepository {
        fun resetPassword(resetPasswordData: CloudResetPasswordData): Completable
    }

    interface CloudResetPasswordUseCase: LoginContract.ResetPasswordUseCase {
        fun resetPassword(login: String, oneTimePermission: Boolean): Completable
    }

    data class CloudUserLoginDetails(val login: String, val password: String) : Serializable
}
