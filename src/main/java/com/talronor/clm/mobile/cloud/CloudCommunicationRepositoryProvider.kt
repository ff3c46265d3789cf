/*
 * Supplies a Kodein provider lambda that builds a CloudCommunicationRepository with no argument,
 * resolving all four constructor parameters by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.communication.CloudCommunicationRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val cloudCommunicationRepositoryProvider: NoArgBindingKodein.() -> CloudCommunicationRepository = { CloudCommunicationRepository(instance(), instance(), instance(), instance()) }
