package com.talronor.clm.mobileapp.core.domain.user

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.util.ClmOptional

import io.reactivex.Completable
import io.reactivex.Single

interface UserContract {

    interface UserUseCase {
        fun logout()
        fun logoutWithRevokeToken(): Completable
        fun logoutCompletable(): Completable
        fun logoutAndRevokeUser(): Completable
        fun isLoggedIn(): Boolean
    }

    /**
     * The synchronous getUser and the reactive getUserData both expose the stored login details;
     * ClmOptional lets the Single carry the no-user case.
     */
    interface UserRepository: Architecture.LocalRepository {
        fun isLoggedIn(): Boolean
        fun getUser(): UserLoginDetails?
        fun getUserData(): Single<ClmOptional<UserLoginDetails>>
    }

    companion object {
        const val DELETE_FIREBASE_TOKEN_TAG = "DELETE_FIREBASE_TOKEN_TAG"
    }
}
