/*
 * Sends a cloud password reset request and passes the resulting Completable through the shared
 * scheduler, sync state and error transforms. The repository is cast to
 * CloudLoginContract.CloudLoginRepository when the method runs, so any other repository type
 * throws ClassCastException there.
 */
package com.talronor.clm.mobile.cloud.login

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.login.domain.ResetPasswordUseCase
import io.reactivex.Completable

class CloudResetPasswordUseCase(errorHandler: Architecture.ErrorHandler,
                                private val schedulerApplier: Architecture.SchedulerApplier,
                                repository: LoginContract.LoginRepository,
                                applicationState: ApplicationContract.ApplicationState)
    : ResetPasswordUseCase(errorHandler, schedulerApplier, repository, applicationState), CloudLoginContract.CloudResetPasswordUseCase {


    override fun resetPassword(login: String, oneTimePermission: Boolean): Completable {
        // The work starts on a background scheduler and results switch back to the foreground. The
        // sync state handling wraps that chain, and the error handling is applied last, so it
        // covers every earlier step.
        return (repository as CloudLoginContract.CloudLoginRepository).resetPassword(CloudResetPasswordData(
                login, oneTimePermission
        ))
                .compose(schedulerApplier.startOnBackgroundCompletable())
                .compose(schedulerApplier.changeToForeground())
                .compose(applicationState.handleOnSyncCompletable())
                .compose(errorHandler.handleErrorOnCompletable())
    }


}
