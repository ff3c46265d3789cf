/*
 * Supplies the cloud balance REST repository as a Retrofit proxy, built by the Retrofit instance
 * bound in Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.balance.data.CloudBalanceRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

import retrofit2.Retrofit

internal object CloudBalanceRestRepositoryFactory : (NoArgBindingKodein) -> CloudBalanceRestRepository {
    override fun invoke(kodein: NoArgBindingKodein): CloudBalanceRestRepository {
        // Retrofit turns each annotated method on the interface into an HTTP call.
        return kodein.instance<Retrofit>().create(CloudBalanceRestRepository::class.java)
    }
}
