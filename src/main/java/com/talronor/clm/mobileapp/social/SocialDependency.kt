package com.talronor.clm.mobileapp.social

import com.talronor.clm.mobile.cloud.social.data.CloudSocialRepository
import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.talronor.clm.mobileapp.social.domain.SocialUseCase
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Social log in, enrolment and connection; the delegates come from the module of each network,
 * bound under its domain code. A network with no delegate (Facebook here) completes empty, as a
 * cancelled sign in.
 */
val socialDependency = Kodein.Module {

    bind<SocialContract.SocialDelegatesManager>() with singleton {
        SocialDelegatesManager().also { manager ->
            listOf(SocialResultContract.GOOGLE_DOMAIN, SocialResultContract.TWITTER_DOMAIN, SocialResultContract.APPLE_DOMAIN)
                .forEach { manager.registerDelegate(instance<SocialContract.SocialDelegate>(it)) }
        }
    }

    bind<SocialContract.SocialUseCase>() with provider {
        SocialUseCase(instance(), instance(), instance(), instance(), instance(), instance())
    }

    // The app's one social repository, over the server's social endpoints; the cloud module binds
    // it again as the tenant's.
    bind<SocialContract.SocialRepository>() with provider { CloudSocialRepository(instance(), instance(), instance()) }

    // What each screen starts, per network, under the tags of SocialResultContract.
    listOf(
        Triple(SocialResultContract.FACEBOOK_DOMAIN, SocialResultContract.FACEBOOK_LOGIN, SocialResultContract.FACEBOOK_CONNECT),
        Triple(SocialResultContract.GOOGLE_DOMAIN, SocialResultContract.GOOGLE_LOGIN, SocialResultContract.GOOGLE_CONNECT),
        Triple(SocialResultContract.TWITTER_DOMAIN, SocialResultContract.TWITTER_LOGIN, SocialResultContract.TWITTER_CONNECT),
        Triple(SocialResultContract.APPLE_DOMAIN, SocialResultContract.APPLE_LOGIN, SocialResultContract.APPLE_CONNECT)
    ).forEach { (domain, loginTag, connectTag) ->
        bind<Maybe<Any>>(loginTag) with provider { instance<SocialContract.SocialUseCase>().login(domain, null) }
        bind<Maybe<Any>>(connectTag) with provider { instance<SocialContract.SocialUseCase>().connectWithSocial(domain) }
    }
    mapOf(
        SocialResultContract.FACEBOOK_DOMAIN to SocialResultContract.FACEBOOK_ENROLL,
        SocialResultContract.GOOGLE_DOMAIN to SocialResultContract.GOOGLE_ENROLL,
        SocialResultContract.TWITTER_DOMAIN to SocialResultContract.TWITTER_ENROLL,
        SocialResultContract.APPLE_DOMAIN to SocialResultContract.APPLE_ENROLL
    ).forEach { (domain, enrollTag) ->
        bind<Maybe<SocialResultContract.SocialEnrollResult>>(enrollTag) with provider { instance<SocialContract.SocialUseCase>().enroll(domain) }
    }
    mapOf(
        SocialResultContract.FACEBOOK_DOMAIN to SocialResultContract.FACEBOOK_DISCONNECT,
        SocialResultContract.GOOGLE_DOMAIN to SocialResultContract.GOOGLE_DISCONNECT,
        SocialResultContract.TWITTER_DOMAIN to SocialResultContract.TWITTER_DISCONNECT,
        SocialResultContract.APPLE_DOMAIN to SocialResultContract.APPLE_DISCONNECT
    ).forEach { (domain, disconnectTag) ->
        bind<Completable>(disconnectTag) with provider { instance<SocialContract.SocialUseCase>().disconnectFromSocial(domain) }
    }

    // The networks the member is connected to; the generic member has none, the tenant module reads
    // them from the member's profile.
    bind<Single<List<String>>>(SocialResultContract.ALL_SOCIAL) with provider { Single.just(emptyList<String>()) }
}
