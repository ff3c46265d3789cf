package com.talronor.clm.mobileapp.core

import io.reactivex.Observable

interface RootContract {

    interface RootUseCase {

        /**
         * Emits false when the session's token can no longer be refreshed.
         */
        fun updateToken(): Observable<Boolean>
    }
}
