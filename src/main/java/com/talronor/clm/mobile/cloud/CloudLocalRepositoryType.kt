/*
 * Kodein type token naming a LocalRepository binding in the cloud package.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CloudLocalRepositoryType : TypeReference<Architecture.LocalRepository>()
