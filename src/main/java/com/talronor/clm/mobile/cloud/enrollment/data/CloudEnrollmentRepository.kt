/*
 * Sends an enrollment to the remote service, using the social call when a social token is present,
 * then resets local storage for the new user. Local-repository methods are delegated to the
 * injected local repository, which supplies removeAllDataExcept. Saving wipes old data first and
 * then records the enrolled email as the login.
 */
package com.talronor.clm.mobile.cloud.enrollment.data

import com.talronor.clm.mobile.cloud.enrollment.CloudEnrollmentContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.AuthenticationData
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.core.data.model.realm.UserLoginDetailsImpl
import io.reactivex.Completable

class CloudEnrollmentRepository(
    private val localRepository: Architecture.LocalRepository,
    private val remoteRepository: CloudEnrollmentRemoteInterface,
    private val realmDataConfig: RealmDataConfiguration
) : CloudEnrollmentContract.CloudEnrollmentRepository, Architecture.LocalRepository by localRepository
{
    // Only a null token chooses plain enrollment; any non-null token, even an empty one, goes to
    // socialEnroll.
    override fun enroll(enrollmentData: CloudEnrollmentData): Completable =
        if(enrollmentData.socialToken == null) {
            remoteRepository.enroll(enrollmentData)
        } else {
            remoteRepository.socialEnroll(enrollmentData)
        }

    override fun saveEnrollData(enrollmentData: CloudEnrollmentData) {
        // This runs before the save below, so the new login record is not wiped by this clear.
        removeAllDataExcept(* realmDataConfig.notRemovableClasses)
        // Authentication data is cleared separately from the other data
        localRepository.deleteAll(AuthenticationData::class.java)

        val login = UserLoginDetailsImpl(
            login = enrollmentData.address.email
        )
        localRepository.save(login)
    }
}
