/*
 * Kodein provider that maps the member use case's customer Single to the list of social network
 * names held on that customer. Each emitted customer is cast to CloudCustomerDetails, so a
 * customer of any other type fails the Single with a ClassCastException.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudCustomerDetails
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Single

internal object SocialNetworkNamesProvider : (NoArgBindingKodein) -> Single<List<String>> {
    override fun invoke(kodein: NoArgBindingKodein): Single<List<String>> {
        val muc = kodein.kodein.instance<MemberContract.MemberUseCase>()
        // Entries whose socialNetwork is null are skipped. For example, networks ["x", null]
        // produce the one-element list ["x"].
        return muc.getCustomerSingle().map {
            // Created per emission, so each subscription gets only its own customer's names.
            val names = mutableListOf<String>()
            (it as CloudCustomerDetails).socialNetworks
                .forEach { it.socialNetwork?.let(names::add) }
            // toList returns a read-only copy, so subscribers never receive the mutable buffer.
            names.toList()
        }
    }
}
