/*
 * Kodein type token for the concrete CloudSocialRemoteRepository class, used as a binding and
 * lookup key.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.social.data.CloudSocialRemoteRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudSocialRemoteRepositoryType : TypeReference<CloudSocialRemoteRepository>()
