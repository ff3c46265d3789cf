package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.enrollment.domain.CloudEnrollmentUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import com.talronor.clm.mobileapp.social.SocialContract

/**
 * Each instance() call takes its type from the constructor parameter it fills, so all five types
 * must be bound; the sixth, the social use case, is the one bound (the tenant's).
 */
object CloudEnrollmentUseCaseProvider : (NoArgBindingKodein) -> CloudEnrollmentUseCase {
    override fun invoke(binding: NoArgBindingKodein): CloudEnrollmentUseCase =
        CloudEnrollmentUseCase(
            binding.instance(),
            binding.instance(),
            binding.instance(),
            binding.instance(),
            binding.instance(),
            binding.instance<SocialContract.SocialUseCase>() as CloudContract.CloudSocialUseCase
        )
}
