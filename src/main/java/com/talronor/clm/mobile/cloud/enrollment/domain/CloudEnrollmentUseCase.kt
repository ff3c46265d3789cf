/*
 * Enrolls a user through the repository and, for a non-secure enrollment, signs them in straight
 * afterwards. Both branches move results to the foreground scheduler, pass errors through the
 * error handler and subscribe on the background scheduler. In the non-secure branch the sign-in is
 * chained with andThen, so it subscribes only after enrollment completes and never when enrollment
 * fails.
 */
package com.talronor.clm.mobile.cloud.enrollment.domain

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.enrollment.CloudEnrollmentContract
import com.talronor.clm.mobile.cloud.enrollment.data.CloudEnrollmentData
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.enrollment.EnrollContract
import com.talronor.clm.mobileapp.social.SocialContract
import io.reactivex.Completable

class CloudEnrollmentUseCase(
    private val errorHandler: Architecture.ErrorHandler,
    private val repository: CloudEnrollmentContract.CloudEnrollmentRepository,
    private val schedulerApplier: Architecture.SchedulerApplier,
    private val applicationState: ApplicationContract.ApplicationState,
    private val loginUseCase: EnrollContract.LoginUseCase,
    private val socialUseCase: CloudContract.CloudSocialUseCase
) : UseCase(schedulerApplier, applicationState), CloudEnrollmentContract.CloudEnrollmentUseCase {
    /**
     * With isSecureEnrollment true the chain ends at enrollment and no sign-in is attempted.
     */
    override fun enroll(enrollmentData: CloudEnrollmentData, isSecureEnrollment: Boolean): Completable =
        if (isSecureEnrollment) {
            repository.enroll(enrollmentData)
                .compose(schedulerApplier.changeToForeground())
                .compose(errorHandler.handleErrorOnCompletable())
                .compose(schedulerApplier.startOnBackgroundCompletable())
        } else {
            // getLoginCompletable runs here, as the chain is assembled and before enrollment
            // starts; andThen only delays subscribing to the login it returns.
            repository.enroll(enrollmentData)
                .compose(schedulerApplier.changeToForeground())
                .compose(errorHandler.handleErrorOnCompletable())
                .andThen(getLoginCompletable(enrollmentData))
                .compose(schedulerApplier.startOnBackgroundCompletable())
        }

    /**
     * Signs in with the enrollment email, in no particular program; a social enrollment, which has
     * no password, through the social sign in it sent.
     */
    private fun getLoginCompletable(enrollmentData: CloudEnrollmentData): Completable =
        enrollmentData.socialToken?.let {
            // A non-null token picks social sign-in; if socialNetwork is then null, the !! throws
            // NullPointerException from enroll itself during assembly, not through the
            // Completable's error path.
            socialUseCase.login(SocialContract.SocialLoginResult(enrollmentData.socialKey, it, enrollmentData.socialNetwork!!, clientIdParameterCode = enrollmentData.clientIdParameterCode))
        } ?: loginUseCase.login(
            login = enrollmentData.address.email,
            password = enrollmentData.password.toString(),
            programId = null
        )
}
