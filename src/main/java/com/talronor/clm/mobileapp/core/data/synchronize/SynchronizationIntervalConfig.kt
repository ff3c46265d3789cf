package com.talronor.clm.mobileapp.core.data.synchronize

/**
 * How long, in milliseconds, fetched data counts as fresh before DataSynchronizationManager fetches it again.
 */
class SynchronizationIntervalConfig(val interval: Long)
