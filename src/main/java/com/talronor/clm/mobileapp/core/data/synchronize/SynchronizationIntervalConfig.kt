package com.talronor.clm.mobileapp.core.data.synchronize

import com.talronor.clm.mobileapp.core.DataSynchronizationContract

/**
 * How long, in milliseconds, fetched data counts as fresh before DataSynchronizationManager fetches it again.
 */
class SynchronizationIntervalConfig(override val interval: Long) : DataSynchronizationContract.SynchronizationInterval
