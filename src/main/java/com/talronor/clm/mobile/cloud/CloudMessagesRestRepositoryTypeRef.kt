/*
 * Captures the CloudMessagesRestRepository type as a Kodein type reference so the injector can
 * resolve it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.communication.CloudMessagesRestRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudMessagesRestRepositoryTypeRef : TypeReference<CloudMessagesRestRepository>()
