/*
 * Declares a manager whose check methods return RxJava transformers for Completable, Observable
 * and Single streams, to be applied with compose. Each call names a type by Class, plus a forced
 * flag, an interval and an optional attribute name and value. The default bodies return the
 * upstream unchanged, so an implementation that skips an override adds no step to the stream.
 */
package com.talronor.clm.mobileapp.core

import io.reactivex.CompletableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

interface DataSynchronizationContract {

    interface DataSynchronizationManager {
        /**
         * Called with only a type, the check is not forced, uses an interval of 5 * MINUTE (300000
         * with the constants below) and has an empty attribute name and value.
         */
        fun <T2> checkIfNeeded(type: Class<T2>,
                               forced: Boolean = false,
                               interval: Long = 5 * SynchronizationInterval.MINUTE,
                               attributeName: String = "",
                               attributeValue: String = ""
        ): CompletableTransformer {
            return CompletableTransformer { it }
        }

        fun <T1, T2> checkIfNeededObservable(type: Class<T1>,
                                             forced: Boolean = false,
                                             interval: Long = 5 * SynchronizationInterval.MINUTE,
                                             attributeName: String = "",
                                             attributeValue: String = ""
        ): ObservableTransformer<T2, T2> {
            return ObservableTransformer { it }
        }

        fun <T1, T2> checkIfNeededSingle(type: Class<T1>,
                                         forced: Boolean = false,
                                         interval: Long = 5 * SynchronizationInterval.MINUTE,
                                         attributeName: String = "",
                                         attributeValue: String = ""
        ): SingleTransformer<T2, T2> {
            return SingleTransformer { it }
        }

        fun clearSyncTimestamps() {}
    }

    interface SynchronizationInterval {
        val interval: Long

        companion object {
            /**
             * Values count milliseconds, since SECOND is 1000; each unit builds on the one before,
             * so DAY is 24 * 60 * 60 * 1000 = 86400000.
             */
            const val SECOND: Long = 1000
            const val MINUTE = 60 * SECOND
            const val HOUR = 60 * MINUTE
            const val DAY = 24 * HOUR
        }
    }

}
