/*
 * Supplies a Kodein factory lambda that builds a CloudCommunicationRepository from a Context
 * passed in when the binding is resolved.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context

import com.talronor.clm.mobile.cloud.communication.CloudCommunicationRepository
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * Only the first constructor argument is looked up with the Context as its factory argument; the
 * other three come from bindings that take no argument.
 */
internal val cloudCommunicationRepositoryFactory: BindingKodein.(Context) -> CloudCommunicationRepository = { context: Context -> CloudCommunicationRepository(with(context).instance(), instance(), instance(), instance()) }
