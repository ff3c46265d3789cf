/*
 * Supplies Rx transformers, applied through compose, that move work between the IO thread pool and
 * the Android main thread. The startOnBackground variants use subscribeOn, which sets where the
 * source runs wherever it sits in the chain. The changeTo variants use observeOn, which moves only
 * the operators and subscriber after it.
 */
package com.talronor.clm.mobileapp.core.domain

import com.talronor.clm.mobileapp.core.Architecture
import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerApplier : Architecture.SchedulerApplier {

    /**
     * Schedulers.io is an unbounded pool suited to blocking network or disk calls.
     */
    override fun <T> startOnBackground(): ObservableTransformer<T, T> {
        return ObservableTransformer { it.subscribeOn(Schedulers.io()) }
    }

    override fun <T> startOnBackgroundSingle(): SingleTransformer<T, T> {
        return SingleTransformer { it.subscribeOn(Schedulers.io()) }
    }

    override fun startOnBackgroundCompletable(): CompletableTransformer {
        return CompletableTransformer { it.subscribeOn(Schedulers.io()) }
    }

    /**
     * Place this just before subscribing so that results reach UI code on the main thread.
     */
    override fun <T> changeToForegroundObservable(): ObservableTransformer<T, T> {
        return ObservableTransformer { it.observeOn(AndroidSchedulers.mainThread()) }
    }

    override fun <T> changeToForegroundMaybe(): MaybeTransformer<T, T> {
        return MaybeTransformer { it.observeOn(AndroidSchedulers.mainThread()) }
    }

    override fun <T> changeToForegroundSingle(): SingleTransformer<T, T> {
        return SingleTransformer { it.observeOn(AndroidSchedulers.mainThread()) }
    }

    override fun changeToForeground(): CompletableTransformer {
        return CompletableTransformer { it.observeOn(AndroidSchedulers.mainThread()) }
    }

    override fun <T> changeToBackgroundMaybe(): MaybeTransformer<T, T> {
        return MaybeTransformer { it.observeOn(Schedulers.io()) }
    }

    override fun <T> changeToBackgroundSingle(): SingleTransformer<T, T> {
        return SingleTransformer { it.observeOn(Schedulers.io()) }
    }
}
