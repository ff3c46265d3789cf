package com.talronor.clm.mobileapp.social

import com.talronor.clm.mobileapp.core.DelegateManagerContract

/**
 * The social delegates of the app, each under the domain code its getTypeTag gives.
 */
class SocialDelegatesManager : SocialContract.SocialDelegatesManager {

    private val delegates = mutableMapOf<String, SocialContract.SocialDelegate>()

    fun registerDelegate(delegate: DelegateManagerContract.Delegate) {
        delegates[delegate.getTypeTag()] = delegate as SocialContract.SocialDelegate
    }

    /**
     * A domain with no delegate gets one whose every call fails with SocialNotEnabledException,
     * which the use case reads as a cancelled sign in.
     */
    override fun getDelegate(socialDomain: String): SocialContract.SocialDelegate =
        delegates[socialDomain] ?: NotEnabledDelegate(socialDomain)

    private class NotEnabledDelegate(private val socialDomain: String) : SocialContract.SocialDelegate {
        override fun getTypeTag(): String = socialDomain

        override fun login(callback: SocialContract.SocialCallback<SocialContract.SocialLoginResult>) = notEnabled(callback)

        override fun logOut(callback: SocialContract.SocialCallback<Unit>) = notEnabled(callback)

        override fun fetchProfile(callback: SocialContract.SocialCallback<SocialContract.SocialProfile>) = notEnabled(callback)

        private fun notEnabled(callback: SocialContract.SocialCallback<*>) =
            callback.onError(SocialContract.SocialNotEnabledException("No sign in for $socialDomain"))
    }
}
