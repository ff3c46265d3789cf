/*
 * Uploads an avatar by first fetching a token, then posting the multipart part to the REST
 * endpoint, and emits the value of the X-Location-Id response header. All LocalRepository calls
 * are delegated to the injected local repository.
 */
package com.talronor.clm.mobile.cloud.avatar.data

import com.talronor.clm.mobile.cloud.avatar.CloudAvatarContract
import com.talronor.clm.mobileapp.core.Architecture
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import retrofit2.HttpException

class CloudAvatarRepository(
    private val localRepository: Architecture.LocalRepository,
    private val remoteRepository: CloudAvatarRestRepository,
    private val tokenRepository: Architecture.TokenRepository
) : Architecture.LocalRepository by localRepository, CloudAvatarContract.CloudAvatarRepository {
    override fun uploadAvatar(avatar: MultipartBody.Part): Single<String> {
        // The call to observeOn moves the upload and the mapping onto the io scheduler, whatever
        // thread the token arrives on.
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap { remoteRepository.uploadAvatar(it.token, avatar) }
            .map {
                // A response outside the 2xx range fails the Single with HttpException, so the
                // caller sees the HTTP error before the header is checked.
                if (!it.isSuccessful) throw HttpException(it)
                it.headers()["X-Location-Id"]
                    ?: throw IllegalStateException("Avatar upload response has no X-Location-Id header")
            }
    }
}
