package com.talronor.clm.mobileapp.enrollment

import com.talronor.clm.mobile.cloud.LoginUseCaseAdapter
import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import io.reactivex.Completable

/**
 * The log in that follows an enrolment, and the end of a social enrolment from its registration
 * form; the cloud module binds its own over both, and the enrolment screen's pieces.
 */
val enrollmentDependency = Kodein.Module {

    bind<EnrollContract.LoginUseCase>() with provider { LoginUseCaseAdapter(instance()) }

    // Keyed by the registration form, as JSON.
    bind<Completable>(EnrollContract.SOCIAL_ENROLL) with factory { registrationForm: String ->
        instance<SocialContract.SocialUseCase>().finalizeB2cEnroll(registrationForm)
    }
}
