package com.talronor.clm.mobile.cloud.enrollment.presentation

import io.reactivex.functions.Function

// Combines the latest values of all sources: true if any of them is true.
class AnyTrueCombiner1<T : Any, R> : Function<Array<Any?>, R> {
    /**
     * Every element must be a Boolean or the cast throws; an empty array gives false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Array<Any?>): R = it.asList().map { it as T }.any { it as Boolean } as R
}
