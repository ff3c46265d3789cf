/*
 * Supplies a Kodein factory lambda that builds a CloudCommunicationUseCase from a Context passed
 * in when the binding is resolved.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context

import com.talronor.clm.mobile.cloud.communication.CloudCommunicationUseCase
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * The Context is the factory argument only for the first dependency; the remaining three come from
 * bindings that take no argument.
 */
internal val cloudCommunicationUseCaseFactory: BindingKodein.(Context) -> CloudCommunicationUseCase = { context: Context -> CloudCommunicationUseCase(with(context).instance(), instance(), instance(), instance()) }
