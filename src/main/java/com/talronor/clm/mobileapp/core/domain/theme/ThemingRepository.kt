/*
 * Keeps a local copy of the colour palette: a remote fetch is converted into local palette objects
 * and saved, while later reads come only from the local repository, so colours change for them
 * only after updateColorPalette has completed.
 */
package com.talronor.clm.mobileapp.core.domain.theme

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ColorPalette
import com.talronor.clm.mobileapp.core.data.model.realm.ColorPaletteImpl
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class ThemingRepository(
        val remoteThemingRestRepository: ThemingRestRepository,
        val localRepository: Architecture.LocalRepository
) : ThemingContract.ThemingRepository {

    override fun updateColorPalette(): Completable {
        // The fetch and mapping run on the io scheduler, then the save runs on the main thread;
        // toCompletable discards the saved value and only signals completion or error.
        return remoteThemingRestRepository.getColorPalette()
                .map { mapList(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { colorPalette ->
                    localRepository.save(colorPalette)
                }
                .toCompletable()
    }

    protected fun mapList(list: List<ColorPalette>): List<ColorPaletteImpl> {
        val result: MutableList<ColorPaletteImpl> = mutableListOf()
        list.forEach {
            result.add(
                    ColorPaletteImpl(
                            it.code,
                            it.type,
                            it.typeName,
                            it.value
                    )
            )
        }
        return result
    }

    override fun getColorPalette(): List<ColorPaletteImpl> {
        return localRepository.getList(ColorPaletteImpl::class.java)
    }

    override fun getColorByCode(code: String): Single<ColorPaletteImpl> {
        // fromCallable defers the lookup until subscription, and in RxJava 2 a null result is
        // delivered as an error.
        return Single.fromCallable {
            localRepository.getCopyByCode(ColorPaletteImpl::class.java, code)
        }
    }
}
