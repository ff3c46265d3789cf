/*
 * Supplies the enrollment remote interface to Kodein as a stateless function object that has the
 * bound Retrofit instance generate an implementation at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.enrollment.data.CloudEnrollmentRemoteInterface
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

object CloudEnrollmentRemoteInterfaceProvider : (NoArgBindingKodein) -> CloudEnrollmentRemoteInterface {
    override fun invoke(binding: NoArgBindingKodein): CloudEnrollmentRemoteInterface =
            binding.instance<Retrofit>().create(CloudEnrollmentRemoteInterface::class.java)
}
