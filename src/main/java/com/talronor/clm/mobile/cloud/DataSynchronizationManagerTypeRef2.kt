/*
 * Gives Kodein a runtime token for DataSynchronizationContract.DataSynchronizationManager,
 * captured in the TypeReference superclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.github.salomonbrys.kodein.TypeReference

class DataSynchronizationManagerTypeRef2 : TypeReference<DataSynchronizationContract.DataSynchronizationManager>()
