/*
 * Kodein type token for DataSynchronizationContract.DataSynchronizationManager, the fifth argument
 * CloudOfferUseCaseProvider resolves for the use case.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.github.salomonbrys.kodein.TypeReference

class CloudOfferUseCaseDataSynchronizationManagerTypeRef : TypeReference<DataSynchronizationContract.DataSynchronizationManager>()
