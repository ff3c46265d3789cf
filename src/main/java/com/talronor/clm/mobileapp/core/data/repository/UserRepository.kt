/*
 * Answers login questions from the stored user record and passes every other LocalRepository call
 * to localRepository through Kotlin's by clause. isLoggedIn yields false when no user record
 * exists. getUserData defers its lookup until the Single is subscribed and wraps the result in
 * ClmOptional.
 */
package com.talronor.clm.mobileapp.core.data.repository

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.data.model.realm.UserLoginDetailsImpl
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Single

 class UserRepository (
    val localRepository: Architecture.LocalRepository
) : UserContract.UserRepository, Architecture.LocalRepository by localRepository  {

    override fun isLoggedIn(): Boolean {
        return getUser()?.loggedIn ?: false
    }

    override fun getUser(): UserLoginDetails? {
        return localRepository.get(UserLoginDetailsImpl::class.java)
    }

    override fun getUserData(): Single<ClmOptional<UserLoginDetails>> {
        return Single.fromCallable { ClmOptional.of(localRepository.get(UserLoginDetails::class.java)) }
    }
}
