/*
 * Registers the Apple sign-in delegate in a Kodein module that forbids silent overrides of its
 * bindings.
 */
package com.talronor.clm.mobile.social_apple

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.singleton

val appleSocialDependency = Kodein.Module(allowSilentOverride = false) {

    // Bound under DOMAIN as one shared instance.
    bind<SocialContract.SocialDelegate>(AppleSocialDelegate.DOMAIN) with singleton { AppleSocialDelegate(instance(), instance()) }
}
