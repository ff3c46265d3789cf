/*
 * Captures MessageBoardContract.MessageRestRepository as a runtime type token for Kodein
 * dependency lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.github.salomonbrys.kodein.TypeReference

class MessageRestRepositoryTypeRef2 : TypeReference<MessageBoardContract.MessageRestRepository>()
