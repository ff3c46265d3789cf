/*
 * Kodein type token for CloudContract.CloudContentFileDownloader, used as a binding and lookup
 * key.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class CloudContentFileDownloaderType : TypeReference<CloudContract.CloudContentFileDownloader>()
