/*
 * Assembles a CloudMessagesRestRepository from two Kodein-bound Retrofit repositories.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.communication.CloudMessagesRestRepository
import com.talronor.clm.mobile.cloud.communication.CloudMessagesRetrofitRepository
import com.talronor.clm.mobileapp.communication.data.repositories.MessagesRetrofitRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * The shared MessagesRetrofitRepository goes first and the cloud-specific
 * CloudMessagesRetrofitRepository second, matching the constructor's parameter order.
 */
val CloudMessagesRestRepositoryProvider = {
    kodein: NoArgBindingKodein ->
    CloudMessagesRestRepository(
        kodein.instance<MessagesRetrofitRepository>(),
        kodein.instance<CloudMessagesRetrofitRepository>()
    )
}
