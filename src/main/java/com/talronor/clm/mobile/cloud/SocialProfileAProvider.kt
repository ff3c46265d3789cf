/*
 * Gives Kodein a Single of the social profile for key "A", fetched through the bound
 * SocialUseCase, which must be a CloudContract.CloudSocialUseCase or the cast throws
 * ClassCastException.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Single

internal object SocialProfileAProvider : (NoArgBindingKodein) -> Single<SocialContract.SocialProfile> {

    override fun invoke(binding: NoArgBindingKodein): Single<SocialContract.SocialProfile> {
        val socialUseCase = binding.instance<SocialContract.SocialUseCase>() as CloudContract.CloudSocialUseCase
        return socialUseCase.getSocialProfile("A")

    }
}
