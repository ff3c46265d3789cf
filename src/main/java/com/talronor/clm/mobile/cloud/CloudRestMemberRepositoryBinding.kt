/*
 * Creates CloudRestMemberRepository as a Retrofit-generated implementation of that interface,
 * using the Retrofit instance from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudRestMemberRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

internal object CloudRestMemberRepositoryBinding {

    operator fun invoke(preBinding: NoArgBindingKodein): CloudRestMemberRepository {
        // Retrofit.create accepts only interface types.
        return preBinding.instance<Retrofit>().create(CloudRestMemberRepository::class.java)
    }
}
