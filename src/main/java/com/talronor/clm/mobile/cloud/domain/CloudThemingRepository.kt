/*
 * Refreshes the locally stored colour palette from the cloud branding endpoint. The palette is
 * fetched and mapped on the io scheduler, then handed to the local repository on the main thread.
 */
package com.talronor.clm.mobile.cloud.domain

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.theme.ThemingRepository
import com.talronor.clm.mobileapp.core.domain.theme.ThemingRestRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CloudThemingRepository(
    val cloudThemingRemoteRepository: CloudThemingRestRepository,
    remoteThemingRestRepository: ThemingRestRepository,
    localRepository: Architecture.LocalRepository
): ThemingRepository(remoteThemingRestRepository, localRepository) {

    override fun updateColorPalette(): Completable {
        return cloudThemingRemoteRepository.getColorPalette()
            .map { mapList(it.results) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { listPalette ->
                Completable.create { emitter ->
                    localRepository.save(listPalette) {
                        // The Completable finishes only when the local save invokes its callback;
                        // fetch or mapping errors fail it before any save happens.
                        emitter.onComplete()
                    }
                }
            }
    }
}
