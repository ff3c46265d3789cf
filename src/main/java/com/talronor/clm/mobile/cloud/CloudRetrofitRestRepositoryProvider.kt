/*
 * Supplies the cloud REST repository interface to Kodein by having the bound Retrofit instance
 * generate its implementation at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.CloudRetrofitRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

object CloudRetrofitRestRepositoryProvider : (NoArgBindingKodein) -> CloudRetrofitRestRepository {
    /**
     * Needs a Retrofit binding before this runs.
     */
    override fun invoke(binding: NoArgBindingKodein): CloudRetrofitRestRepository =
            binding.instance<Retrofit>().create(CloudRetrofitRestRepository::class.java)
}
