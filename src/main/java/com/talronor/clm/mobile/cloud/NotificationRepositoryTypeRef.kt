/*
 * Module-internal Kodein type token for NotificationContract.NotificationRepository, letting
 * bindings resolve it by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.NotificationContract
import com.github.salomonbrys.kodein.TypeReference

internal class NotificationRepositoryTypeRef : TypeReference<NotificationContract.NotificationRepository>()
