/*
 * Kodein factory that takes a Permissions value as its argument. It resolves the untagged member
 * use case and returns the Completable from editCustomer for those permissions.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import io.reactivex.Completable

internal object MemberPermissionsUpdater : (BindingKodein, Permissions) -> Completable {
    override fun invoke(factory: BindingKodein, permissions: Permissions): Completable {
        val memberUseCase: MemberContract.MemberUseCase = factory.kodein.Instance(UpdateMemberUseCaseToken(), null)
        return memberUseCase.editCustomer(permissions)
    }
}
