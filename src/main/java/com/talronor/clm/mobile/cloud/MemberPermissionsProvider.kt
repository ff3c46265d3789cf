/*
 * Kodein provider that resolves the member use case through PermissionsMemberUseCaseToken on each
 * call. It hands the Single from getPermissions straight back to the caller without subscribing.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Single

internal object MemberPermissionsProvider : (NoArgBindingKodein) -> Single<Permissions> {
    override fun invoke(provider: NoArgBindingKodein): Single<Permissions> {
        val memberUseCase: MemberContract.MemberUseCase = provider.kodein.Instance(PermissionsMemberUseCaseToken(), null)
        return memberUseCase.getPermissions()
    }
}
