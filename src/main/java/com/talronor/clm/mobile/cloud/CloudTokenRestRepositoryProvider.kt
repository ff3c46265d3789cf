/*
 * Gives Kodein a CloudTokenRestRepository implemented by Retrofit, so its requests use the bound
 * Retrofit instance's base URL, converters and HTTP client.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.token.CloudTokenRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

internal object CloudTokenRestRepositoryProvider : (NoArgBindingKodein) -> CloudTokenRestRepository {

    override fun invoke(kodein: NoArgBindingKodein): CloudTokenRestRepository {
        val retrofit: Retrofit = kodein.instance()
        return retrofit.create(CloudTokenRestRepository::class.java)
    }

}
