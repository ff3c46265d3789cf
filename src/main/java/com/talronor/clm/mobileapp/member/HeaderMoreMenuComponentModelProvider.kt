/*
 * Builds the header more-menu component model by resolving each of its six constructor arguments
 * from the Kodein container, keyed by type references from this package.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.headermoremenu.HeaderMoreMenuComponentModel
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object HeaderMoreMenuComponentModelProvider : (NoArgBindingKodein) -> HeaderMoreMenuComponentModel
{
    // The Completable is looked up under the MemberContract.UPDATE_BALANCE_FORCED tag, so an
    // untagged Completable binding does not satisfy it, and an absent binding fails when this
    // provider runs.
    override fun invoke(provider: NoArgBindingKodein): HeaderMoreMenuComponentModel = HeaderMoreMenuComponentModel(
        provider.kodein.Instance(MemberUseCaseTypeReference()),
        provider.kodein.Instance(TierUseCaseTypeReference()),
        provider.kodein.Instance(CompletableTypeReference(), MemberContract.UPDATE_BALANCE_FORCED),
        provider.kodein.Instance(MemberBalancesObservableTypeReference()),
        provider.kodein.Instance(BooleanObservableTypeReference()),
        provider.kodein.Instance(UserUseCaseTypeReference())
    )
}
