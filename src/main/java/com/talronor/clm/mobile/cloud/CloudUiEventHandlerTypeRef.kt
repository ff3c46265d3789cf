/*
 * Kodein type token for CloudUiEventHandler from the error package.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.error.CloudUiEventHandler
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudUiEventHandlerTypeRef = object : TypeReference<CloudUiEventHandler>() {}
