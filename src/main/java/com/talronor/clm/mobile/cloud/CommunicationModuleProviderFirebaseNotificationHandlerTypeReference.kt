/*
 * Subclassing TypeReference captures FirebaseNotificationHandler as a type token that Kodein can
 * read at runtime, keeping its full type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.domain.FirebaseNotificationHandler
import com.github.salomonbrys.kodein.TypeReference

private class CommunicationModuleProviderFirebaseNotificationHandlerTypeReference : TypeReference<FirebaseNotificationHandler>()
