/*
 * Gives the Root contract a token update by passing the call straight to the token repository. The
 * scheduler applier and application state are handed to the UseCase base.
 */
package com.talronor.clm.mobileapp.core.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.RootContract
import io.reactivex.Observable

class RootUseCase(
    schedulerApplier: Architecture.SchedulerApplier,
    private val tokenRepository: Architecture.TokenRepository,
    applicationState: ApplicationContract.ApplicationState
) : UseCase(schedulerApplier, applicationState),
    RootContract.RootUseCase {

    override fun updateToken(): Observable<Boolean> = tokenRepository.updateToken()
}
