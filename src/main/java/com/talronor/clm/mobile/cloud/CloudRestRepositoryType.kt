/*
 * Kodein type token for CloudContract.CloudRestRepository, used as a binding and lookup key.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class CloudRestRepositoryType : TypeReference<CloudContract.CloudRestRepository>()
