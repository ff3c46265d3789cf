/*
 * Kodein type token for CloudPointDetailsContract.CloudPointDetailsViewModel, taken from this
 * class's generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.balance.CloudPointDetailsContract
import com.github.salomonbrys.kodein.TypeReference

class CloudPointDetailsViewModelTypeRef : TypeReference<CloudPointDetailsContract.CloudPointDetailsViewModel>()
