/*
 * Builds the transactions remote repository: the Retrofit bound under
 * AccrualContract.MAKE_SALE_TAG is resolved and generates an AccrualTransactionsRemoteRepository
 * implementation, so those requests go to that Retrofit's base URL.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.AccrualTransactionsRemoteRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import retrofit2.Retrofit

internal object AccrualTransactionsRemoteRepositoryProvider : (NoArgBindingKodein) -> AccrualTransactionsRemoteRepository {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): AccrualTransactionsRemoteRepository =
        noArgBindingKodein.kodein.Instance<Retrofit>(type = AccrualTransactionsRemoteRepositoryRetrofitType(), tag = AccrualContract.MAKE_SALE_TAG)
            .create(AccrualTransactionsRemoteRepository::class.java)
}
