/*
 * Supplies a Completable that refreshes the customer by calling the member use case's
 * updateCustomer with true.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable

internal object CustomerUpdateProvider : (NoArgBindingKodein) -> Completable {
    override fun invoke(provider: NoArgBindingKodein): Completable =
            provider.instance<MemberContract.MemberUseCase>().updateCustomer(true)
}
