/*
 * Kodein type token for resolving CloudContract.CloudRepository despite generic erasure.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class ContentDownloaderRepositoryTypeRef : TypeReference<CloudContract.CloudRepository>()
