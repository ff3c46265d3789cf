/*
 * Requests a password reset using whichever of email, username and phone number the caller
 * supplies. It wraps the repository call in the scheduler, sync-state and error composers, in that
 * order.
 */
package com.talronor.clm.mobileapp.login.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.login.data.ResetPasswordData
import io.reactivex.Completable

open class ResetPasswordUseCase(
    errorHandler: Architecture.ErrorHandler,
    private val schedulerApplier: Architecture.SchedulerApplier,
    repository: LoginContract.LoginRepository,
    protected val applicationState: ApplicationContract.ApplicationState
) : UseCase(schedulerApplier, applicationState), LoginContract.ResetPasswordUseCase {

    /**
     * Stored as protected fields so subclasses can reach them, because the constructor parameters
     * are not properties.
     */
    protected val repository: LoginContract.LoginRepository = repository
    protected val errorHandler: Architecture.ErrorHandler = errorHandler

    override fun resetPassword(email: String?, username: String?, phoneNumber: String?): Completable {
        // Null fields go into ResetPasswordData unchanged.
        return repository.resetPassword(ResetPasswordData(email, username, phoneNumber))
            .compose(schedulerApplier.startOnBackgroundCompletable())
            .compose(schedulerApplier.changeToForeground())
            .compose(applicationState.handleOnSyncCompletable())
            .compose(errorHandler.handleErrorOnCompletable())
    }
}
