/*
 * Captures NotificationRepository as a reusable TypeReference subclass, so its generic type stays
 * available at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.NotificationContract
import com.github.salomonbrys.kodein.TypeReference

class NotificationRepositoryTypeReference: TypeReference<NotificationContract.NotificationRepository>()
