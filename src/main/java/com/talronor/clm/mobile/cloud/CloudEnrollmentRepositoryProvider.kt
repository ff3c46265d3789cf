/*
 * Constructs the enrollment repository for Kodein, resolving each of its three constructor
 * arguments from the container by the type of the parameter it fills.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.enrollment.data.CloudEnrollmentRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CloudEnrollmentRepositoryProvider : (NoArgBindingKodein) -> CloudEnrollmentRepository {
    /**
     * Each call creates a new repository.
     */
    override fun invoke(binding: NoArgBindingKodein): CloudEnrollmentRepository =
        CloudEnrollmentRepository(
            binding.instance(),
            binding.instance(),
            binding.instance()
        )
}
