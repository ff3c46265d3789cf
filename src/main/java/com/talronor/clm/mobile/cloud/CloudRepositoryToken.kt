/*
 * Type token for resolving the CloudContract.CloudRepository binding in Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

internal class CloudRepositoryToken : TypeReference<CloudContract.CloudRepository>()
