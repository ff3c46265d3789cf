/*
 * Module-internal Kodein type token for DataSynchronizationContract.DataSynchronizationManager,
 * letting bindings resolve it by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.github.salomonbrys.kodein.TypeReference

internal class DataSynchronizationManagerTypeRef3 : TypeReference<DataSynchronizationContract.DataSynchronizationManager>()
