/*
 * Handles logout and login-state checks against the stored user login details. The plain logout
 * clears the loggedIn flag and saves the user synchronously. The reactive variants first run a
 * token step: revoking the token, or the injected Completable. They then mark and save the user,
 * or delete all user records, completing only when the repository callback fires. isLoggedIn reads
 * the stored flag.
 */
package com.talronor.clm.mobileapp.core.domain.user

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserUseCase(
    val repository: UserContract.UserRepository,
    private val tokenRepository: Architecture.TokenRepository,
    private val deleteFirebaseTokenCompletable: Completable
) : UserContract.UserUseCase {

    override fun logout() {
        // With no stored user, nothing is saved.
        val user = repository.getUser()?.apply { loggedIn = false }
        user?.let {
            repository.save(it)
        }
    }
    override fun logoutWithRevokeToken(): Completable {
        // Revocation is subscribed on the io scheduler, and its completion moves to the main
        // thread, so the save block below starts there.
        return tokenRepository.revokeToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .andThen(Completable.create { emitter ->
                val user = repository.getUser()?.apply { loggedIn = false }
                // With no stored user, the Completable completes at once.
                if (user == null) emitter.onComplete() else repository.save(user) {
                    // With a stored user, completion comes from the save callback.
                    emitter.onComplete()
                }
            })
    }

    override fun logoutCompletable(): Completable {
        // No subscribeOn here, so the injected Completable runs on whatever thread subscribes.
        return deleteFirebaseTokenCompletable
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Completable.create { emitter ->
                val user = repository.getUser()?.apply { loggedIn = false }
                if (user == null) emitter.onComplete() else repository.save(user) { emitter.onComplete() }
            })
    }

    override fun logoutAndRevokeUser(): Completable {
        // Deletes every stored UserLoginDetails record instead of only clearing the flag.
        return deleteFirebaseTokenCompletable
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Completable.create { emitter -> repository.deleteAllAsync(UserLoginDetails::class.java) { emitter.onComplete() } })
    }

    /**
     * An absent user counts as logged out.
     */
    override fun isLoggedIn() = repository.getUser()?.loggedIn ?: false
}
