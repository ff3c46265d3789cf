/*
 * Builds the add-product remote repository: it resolves the Retrofit bound under
 * AccrualContract.ADD_PRODUCT_TAG and has Retrofit generate an implementation of the
 * AccrualProductsRemoteRepository interface, so its calls use that instance's base URL and
 * converters.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.AccrualProductsRemoteRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import retrofit2.Retrofit

internal object AccrualProductsRemoteRepositoryProvider : (NoArgBindingKodein) -> AccrualProductsRemoteRepository {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): AccrualProductsRemoteRepository =
        noArgBindingKodein.kodein.Instance<Retrofit>(type = AccrualProductsRemoteRepositoryRetrofitType(), tag = AccrualContract.ADD_PRODUCT_TAG)
            .create(AccrualProductsRemoteRepository::class.java)
}
