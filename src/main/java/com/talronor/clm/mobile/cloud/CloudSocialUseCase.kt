/*
 * Extends SocialUseCase with the CloudContract.CloudSocialUseCase calls, each picking a social
 * delegate by its domain string. getSocialToken and login pass straight to the base class's clean
 * login and B2C login. getSocialProfile chains a clean login into a profile fetch on the same
 * delegate.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.social.SocialContract
import com.talronor.clm.mobileapp.social.domain.SocialUseCase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CloudSocialUseCase(private val delegatesManager: SocialContract.SocialDelegatesManager,
                         private val socialRepository: SocialContract.SocialRepository,
                         private val realmDataConfig: RealmDataConfiguration,
                         private val errorHandler: Architecture.ErrorHandler,
                         schedulerApplier: Architecture.SchedulerApplier,
                         applicationState: ApplicationContract.ApplicationState)
    : SocialUseCase(delegatesManager, socialRepository, realmDataConfig, errorHandler, schedulerApplier, applicationState), CloudContract.CloudSocialUseCase {

    override fun getSocialToken(socialDomain: String): Maybe<SocialContract.SocialLoginResult> =
            super.performSocialCleanLogin(delegatesManager.getDelegate(socialDomain))

    /**
     * performB2cLogin gets null as its second argument and its result is dropped, so callers learn
     * only completion or error.
     */
    override fun login(socialLoginResult: SocialContract.SocialLoginResult): Completable =
            performB2cLogin(socialLoginResult, null).ignoreElement()

    /**
     * The profile fetch starts only after the clean login emits. The fetch is subscribed on the io
     * scheduler and the result is observed on the main thread; if the chain completes empty,
     * toSingle errors with NoSuchElementException.
     */
    override fun getSocialProfile(socialDomain: String): Single<SocialContract.SocialProfile> {
        ClmLogger.log("social domain $socialDomain")
        return performSocialCleanLogin(delegatesManager.getDelegate(socialDomain))
                .flatMap {
                    performSocialProfileFetch(delegatesManager.getDelegate(socialDomain))
                            .subscribeOn(Schedulers.io())
                            .map { socialProfile ->
                                ClmLogger.log("Social profile $socialProfile")
                                socialProfile
                            }.toMaybe()
                }.toSingle().observeOn(AndroidSchedulers.mainThread())
    }


}
