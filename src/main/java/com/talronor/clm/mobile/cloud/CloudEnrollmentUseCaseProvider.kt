package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.enrollment.domain.CloudEnrollmentUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Each instance() call takes its type from the constructor parameter it fills, so all five types
 * must be bound.
 */
object CloudEnrollmentUseCaseProvider : (NoArgBindingKodein) -> CloudEnrollmentUseCase {
    override fun invoke(binding: NoArgBindingKodein): CloudEnrollmentUseCase =
        CloudEnrollmentUseCase(
            binding.instance(),
            binding.instance(),
            binding.instance(),
            binding.instance(),
            binding.instance()
        )
}
