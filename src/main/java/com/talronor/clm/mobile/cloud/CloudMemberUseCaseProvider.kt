/*
 * Builds a CloudMemberUseCase for Kodein by resolving its nine collaborators from the container
 * and passing them as named arguments. Eight are looked up by type alone. The forced identifiers
 * update Completable is looked up with a tag, so it matches only the Completable bound under that
 * tag and not any untagged Completable binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.avatar.CloudAvatarContract
import com.talronor.clm.mobile.cloud.member.domain.CloudMemberUseCase
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable

/**
 * Its type, a function from NoArgBindingKodein to the built object, matches the creation function
 * of a no-argument Kodein binding.
 */
internal object CloudMemberUseCaseProvider : (NoArgBindingKodein) -> CloudMemberUseCase {
    /**
     * Each instance lookup fails during resolution if no matching binding exists, so all nine
     * dependencies must be bound before this runs.
     */
    override fun invoke(kodein: NoArgBindingKodein): CloudMemberUseCase =
        CloudMemberUseCase(
            avatarUseCase = with(kodein) { instance<CloudAvatarContract.CloudAvatarUseCase>() },
            errorHandler = with(kodein) { instance<Architecture.ErrorHandler>() },
            repository = with(kodein) { instance<MemberContract.MemberRepository>() },
            cloudRepository = with(kodein) { instance<CloudContract.CloudRepository>() },
            // Completable bound under the forced identifiers update tag
            updateIdentifiersForced = with(kodein) { instance<Completable>(MemberContract.UPDATE_IDENTIFIERS_FORCED) },
            schedulerApplier = with(kodein) { instance<Architecture.SchedulerApplier>() },
            applicationState = with(kodein) { instance<ApplicationContract.ApplicationState>() },
            synchronizationUseCase = with(kodein) { instance<DataSynchronizationContract.DataSynchronizationManager>() },
            realmDataConfig = with(kodein) { instance<RealmDataConfiguration>() }
        )
}
