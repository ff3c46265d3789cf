/*
 * Exposes the customer's first and last names as an Observable of pairs. Each pair is mapped from
 * an item of the member use case's customer stream.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

import io.reactivex.Observable

internal object CustomerNameProvider : (NoArgBindingKodein) -> Observable<Pair<String?, String?>> {
    override fun invoke(provider: NoArgBindingKodein): Observable<Pair<String?, String?>> = provider.kodein.run {
        Instance(MemberUseCaseTypeRef()).getCustomer().map(::toNamePair)
    }

    /**
     * If the optional holds no value, both halves are null. Either name can also be null on its
     * own.
     */
    private fun toNamePair(it: ClmOptional<CustomerDetails>): Pair<String?, String?> {
        return it.value?.firstName to it.value?.lastName
    }

}
