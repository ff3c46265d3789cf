/*
 * Kodein type token for CloudPointDetailsContract.CloudPointDetailsPresenter, taken from this
 * class's generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.balance.CloudPointDetailsContract
import com.github.salomonbrys.kodein.TypeReference

class CloudPointDetailsPresenterTypeRef : TypeReference<CloudPointDetailsContract.CloudPointDetailsPresenter>()
