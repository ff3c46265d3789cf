/*
 * Kodein type token for CloudContract.CloudRepository, used as a binding and lookup key.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class CloudRepositoryType : TypeReference<CloudContract.CloudRepository>()
