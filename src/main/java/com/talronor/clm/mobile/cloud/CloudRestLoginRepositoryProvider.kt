/*
 * Produces the CloudRestLoginRepository implementation from the container's Retrofit instance.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.login.CloudRestLoginRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

import retrofit2.Retrofit

/**
 * Retrofit.create accepts only interfaces and returns a generated proxy whose methods issue the
 * declared HTTP calls.
 */
internal val CloudRestLoginRepositoryProvider = { singleton: NoArgBindingKodein ->

    singleton.instance<Retrofit>().create(CloudRestLoginRepository::class.java)
}
