/*
 * Subclassing TypeReference keeps the DataSynchronizationManager type readable at runtime for
 * Kodein lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.github.salomonbrys.kodein.TypeReference

class DataSynchronizationManagerToken : TypeReference<DataSynchronizationContract.DataSynchronizationManager>()
