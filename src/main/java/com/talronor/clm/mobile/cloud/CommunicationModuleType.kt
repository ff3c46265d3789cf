/*
 * Kodein type token for the CommunicationModule type, so container bindings and lookups can name
 * it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.util.communication.CommunicationModule
import com.github.salomonbrys.kodein.TypeReference

class CommunicationModuleType : TypeReference<CommunicationModule>()
