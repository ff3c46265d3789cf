/*
 * Declares the avatar upload contract as a use case and a repository, and each one turns a
 * multipart file part into a Single string.
 */
package com.talronor.clm.mobile.cloud.avatar

import io.reactivex.Single
import okhttp3.MultipartBody

interface CloudAvatarContract {
    interface CloudAvatarUseCase {
        fun uploadAvatar(avatar: MultipartBody.Part): Single<String>
    }

    interface CloudAvatarRepository {
        fun uploadAvatar(avatar: MultipartBody.Part): Single<String>
    }
}
