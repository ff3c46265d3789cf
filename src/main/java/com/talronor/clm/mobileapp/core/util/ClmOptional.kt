package com.talronor.clm.mobileapp.core.util

/**
 * A value that may be absent, for streams that can't carry null.
 */
class ClmOptional<T>(val value: T?) {

    companion object {
        fun <T> of(value: T?): ClmOptional<T> = ClmOptional(value)
    }
}
