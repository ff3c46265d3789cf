/*
 * Supplies a Kodein provider lambda that builds a CloudCommunicationUseCase, resolving all four
 * constructor parameters by type with no argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.communication.CloudCommunicationUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val cloudCommunicationUseCaseProvider: NoArgBindingKodein.() -> CloudCommunicationUseCase = { CloudCommunicationUseCase(instance(), instance(), instance(), instance()) }
