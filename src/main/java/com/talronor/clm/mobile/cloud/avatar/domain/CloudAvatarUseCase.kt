/*
 * Uploads an avatar part through the repository and emits the resulting string, passing errors
 * through the injected error handler and then applying the scheduler applier's foreground and
 * background transformers.
 */
package com.talronor.clm.mobile.cloud.avatar.domain

import com.talronor.clm.mobile.cloud.avatar.CloudAvatarContract
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.UseCase
import io.reactivex.Single
import okhttp3.MultipartBody

class CloudAvatarUseCase(private val errorHandler: Architecture.ErrorHandler,
                         private val repository: CloudAvatarContract.CloudAvatarRepository,
                         internetNetworkState: ApplicationContract.ApplicationState,
                         private val schedulerApplier: Architecture.SchedulerApplier) : UseCase(schedulerApplier, internetNetworkState), CloudAvatarContract.CloudAvatarUseCase {

	/**
	 * The error handler is composed before the scheduler transformers, so it wraps the
	 * repository's Single directly; the emitted string is whatever the repository returns.
	 */
	override fun uploadAvatar(avatar: MultipartBody.Part): Single<String> =
			repository.uploadAvatar(avatar)
					.compose(errorHandler.handleSingleError())
					.compose(schedulerApplier.changeToForegroundSingle())
					.compose(schedulerApplier.startOnBackgroundSingle())
}
