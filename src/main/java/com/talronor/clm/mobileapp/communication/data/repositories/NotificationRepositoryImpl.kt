/*
 * Keeps the device's push-notification token in step with the customer record on the server and
 * the stored login details. saveFirebaseToken sends the token through the injected
 * customerUpdateMethod, then copies it locally on the main thread. deleteFirebaseToken reads the
 * user data, unsubscribes from the common topic, and clears the server token only when it matches
 * the current customer token. It then nulls the local token. Local storage calls not declared here
 * are delegated to localRepository.
 */
package com.talronor.clm.mobileapp.communication.data.repositories

import com.talronor.clm.mobileapp.communication.NotificationContract
import com.talronor.clm.mobileapp.communication.data.model.NotificationPermissionsBody
import com.talronor.clm.mobileapp.communication.data.model.NotificationTokenBody
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ActionModel
import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class NotificationRepositoryImpl(
    val remoteRepository: NotificationRemoteRepository,
    val localRepository: Architecture.LocalRepository,
    private val userRepository: UserContract.UserRepository,
    val customerUpdateMethod: (NotificationTokenBody) -> Completable,
    private val customerFirebaseToken: Single<NotificationContract.CustomerFirebaseToken>
) : NotificationContract.NotificationRepository, Architecture.LocalRepository by localRepository {

    override fun saveFirebaseToken(firebaseToken: String): Completable {
        // Notification permission is always sent as enabled when a token is saved.
        val notificationPermissionsBody = NotificationPermissionsBody(true)
        val notificationTokenBody =
            NotificationTokenBody(firebaseToken, notificationPermissionsBody, NotificationTokenBody.MOBILE_SYSTEM_ANDROID)

        return customerUpdateMethod.invoke(notificationTokenBody)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // The local copy is written only after the server update completes. If no
                // UserLoginDetails is stored, the server still holds the new token but nothing is
                // saved locally.
                localRepository.get(UserLoginDetails::class.java)?.let {  userLoginDetails ->
                    if(userLoginDetails.firebaseToken != firebaseToken) {
                        userLoginDetails.firebaseToken = firebaseToken
                        localRepository.save(userLoginDetails)
                    }
                }
            }
    }

    override fun handleNotificationAction(actionModel: ActionModel?): Single<String> {
        return Single.just("")
    }

    override fun hasUserFirebaseToken(): Boolean {
        // Returns true only when details are stored and their token is non-null, so an empty
        // string also counts as a token.
        return localRepository.get(UserLoginDetails::class.java)?.firebaseToken != null
    }

    override fun deleteFirebaseToken(): Completable  {
        // If the user data does not hold UserLoginDetails, it is treated as having no token, and
        // the method completes without touching Firebase or the server.
        return userRepository.getUserData().flatMapCompletable { userData ->

            if ((userData.value as? UserLoginDetails)?.firebaseToken == null) {
                Completable.complete()
            } else {
                try {
                    // This returns a Task that is not awaited, so only exceptions thrown by the
                    // call itself reach the catch. Those exceptions end the chain with an error
                    // and leave both tokens in place.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(
                        NotificationContract.COMMON_TOPIC_KEY
                    )
                } catch (e: Exception) {
                    ClmLogger.log("unsubscribing from firebase topic error")
                    return@flatMapCompletable Completable.error(e)
                }

                // When the stored token differs from the current customer token, the server is not
                // cleared, but the local token is still set to null afterwards.
                customerFirebaseToken.subscribeOn(AndroidSchedulers.mainThread()).flatMapCompletable {
                    if ((userData.value as? UserLoginDetails)?.firebaseToken == it.token) {
                        // An empty token clears the token stored for the customer
                        customerUpdateMethod.invoke(
                            NotificationTokenBody(
                                "",
                                NotificationPermissionsBody(true),
                                NotificationTokenBody.MOBILE_SYSTEM_ANDROID
                            )
                        )
                    } else Completable.complete()
                }.observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                    // Runs on the main thread once the server step completes. Clearing the token
                    // inside a transaction keeps the read and save together.
                    localRepository.executeTransaction {
                        localRepository.get(UserLoginDetails::class.java)?.let { userLoginDetails ->
                            userLoginDetails.firebaseToken = null
                            localRepository.save(userLoginDetails)
                        }
                    }
                }
            }
        }
    }
}
