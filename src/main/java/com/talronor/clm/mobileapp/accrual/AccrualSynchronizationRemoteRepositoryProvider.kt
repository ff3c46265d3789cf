/*
 * Builds the synchronization remote repository by resolving the Retrofit bound under
 * AccrualContract.SYNCHRONIZATION_TAG and asking it to create an
 * AccrualSynchronizationRemoteRepository implementation; the tag picks which Retrofit, and so
 * which base URL, the generated calls use.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.AccrualSynchronizationRemoteRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import retrofit2.Retrofit

internal object AccrualSynchronizationRemoteRepositoryProvider : (NoArgBindingKodein) -> AccrualSynchronizationRemoteRepository {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): AccrualSynchronizationRemoteRepository =
        noArgBindingKodein.kodein.Instance<Retrofit>(type = AccrualSynchronizationRemoteRepositoryRetrofitType(), tag = AccrualContract.SYNCHRONIZATION_TAG)
            .create(AccrualSynchronizationRemoteRepository::class.java)
}
