package com.talronor.clm.mobileapp.core.data.model.error

/**
 * The server couldn't be reached; cause is the network exception.
 */
class ConnectionError(cause: Throwable) : Exception(cause)
