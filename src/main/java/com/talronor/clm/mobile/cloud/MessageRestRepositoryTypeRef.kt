/*
 * Lookup key for resolving the message board's REST repository from Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.github.salomonbrys.kodein.TypeReference

class MessageRestRepositoryTypeRef : TypeReference<MessageBoardContract.MessageRestRepository>()
