/*
 * Supplies the REST transaction repository. It resolves the Retrofit bound under
 * CloudRestRetrofitType and lets Retrofit generate an implementation of the
 * CloudRestTransactionRepository interface.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.data.CloudRestTransactionRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object CloudRestTransactionRepositoryProvider : (NoArgBindingKodein) -> CloudRestTransactionRepository {
    override fun invoke(b: NoArgBindingKodein): CloudRestTransactionRepository =
            b.kodein.Instance(CloudRestRetrofitType(), null)
                    .create(CloudRestTransactionRepository::class.java)
}
