/*
 * Binds the Twitter sign in delegate as one shared instance under its domain code "T", which the
 * social module's delegates manager looks up.
 */
package com.talronor.clm.mobileapp.social_twitter

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.singleton

/**
 * Another binding of the same type and tag must be an explicit override, or Kodein rejects it.
 */
val twitterSocialDependency = Kodein.Module(allowSilentOverride = false) {

    // Tagged with DOMAIN to match getTypeTag.
    bind<SocialContract.SocialDelegate>(TwitterSocialDelegate.DOMAIN) with singleton { TwitterSocialDelegate(instance()) }
}
