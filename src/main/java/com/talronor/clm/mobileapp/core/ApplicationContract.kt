/*
 * Declares network and sync state as RxJava streams, with default bodies that emit one fixed value
 * and sync transformers that return their upstream unchanged, so implementers get no-op behaviour
 * unless they override.
 */
package com.talronor.clm.mobileapp.core

import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

interface ApplicationContract {

    interface ApplicationState {
        enum class SyncState {
            ERROR_SYNCING, SYNCING, DONE_SYNCING
        }

        enum class NetworkState {
            DISCONNECTED, CONNECTED, WIFI
        }

        /**
         * Emits CONNECTED once and completes, so by default no later change is ever reported.
         */
        fun getNetworkState(): Observable<NetworkState> {
            return Observable.just(NetworkState.CONNECTED)
        }

        fun getSyncState(): Observable<SyncState> {
            return Observable.just(SyncState.DONE_SYNCING)
        }

        /**
         * Returns the upstream itself, so compose() with this default changes nothing.
         */
        fun <T> handleOnSyncObservable(): ObservableTransformer<T, T> {
            return ObservableTransformer { it }
        }

        fun handleOnSyncCompletable(): CompletableTransformer {
            return CompletableTransformer { it }
        }

        fun <T> handleOnSyncSingle(): SingleTransformer<T, T> {
            return SingleTransformer { it }
        }
    }
}
