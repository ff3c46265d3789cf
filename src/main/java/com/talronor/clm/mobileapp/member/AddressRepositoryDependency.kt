/*
 * Kodein no-argument provider that builds an AddressRepository from three instances already bound
 * in the container: the local repository, the REST member repository and the token repository.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.data.AddressRepository
import com.talronor.clm.mobileapp.member.data.RestMemberRepository
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object AddressRepositoryDependency : (NoArgBindingKodein) -> AddressRepository {
    override fun invoke(receiver: NoArgBindingKodein): AddressRepository {
        // A receiver that is not a KodeinAwareBase makes this cast throw ClassCastException before
        // any lookup.
        val base = receiver as KodeinAwareBase
        // Each lookup passes a null tag, so only untagged bindings are used.
        return AddressRepository(
                base.kodein.Instance(object : TypeReference<Architecture.LocalRepository>() {}, null),
                base.kodein.Instance(object : TypeReference<RestMemberRepository>() {}, null),
                base.kodein.Instance(object : TypeReference<Architecture.TokenRepository>() {}, null))
    }
}
