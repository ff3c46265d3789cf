/*
 * Registers a user through the repository and then logs them in with the same credentials, all as
 * one Completable. The login step is chained after enrollment, so it starts only once enrollment
 * completes. It uses the email from the enrollment address and the program id converted to a
 * number.
 */
package com.talronor.clm.mobileapp.enrollment.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.enrollment.EnrollContract
import com.talronor.clm.mobileapp.enrollment.data.CLMAddress
import com.talronor.clm.mobileapp.enrollment.data.EnrollmentData
import io.reactivex.Completable

class EnrollUseCase(
        private val errorHandler: Architecture.ErrorHandler,
        private val repository: EnrollContract.EnrollRepository,
        private val schedulerApplier: Architecture.SchedulerApplier,
        private val applicationState: ApplicationContract.ApplicationState,
        private val loginUseCase: EnrollContract.LoginUseCase): UseCase(schedulerApplier, applicationState), EnrollContract.EnrollUseCase {

    override fun enroll(enrollmentData: EnrollmentData, programId: String?): Completable {
        // Enrollment errors pass through the error handler before andThen. The whole chain then
        // gets the background start applied as its final step.
        return repository.enroll(enrollmentData, programId)
                .compose(schedulerApplier.changeToForeground())
                .compose(errorHandler.handleErrorOnCompletable())
                .andThen(getLoginCompletable(enrollmentData, programId))
                .compose(schedulerApplier.startOnBackgroundCompletable())
    }

    private fun getLoginCompletable(enrollmentData: EnrollmentData, programId: String?): Completable{
        // The cast throws ClassCastException if the address is any type other than CLMAddress.
        val email = (enrollmentData.address as CLMAddress).email
        val password = enrollmentData.password
        // A null or non-numeric id such as "abc" becomes null, while "42" becomes 42L.
        val l = programId?.toLongOrNull()

        return loginUseCase.login(email, password, l)
    }
}
