/*
 * Reduces an RxJava combine array to one result, where every element must be a non-null Boolean.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import io.reactivex.functions.Function

class CombineLatestFunction<T, R> : Function<Array<Any?>, R> {

    // Emits true only when every combined value is true
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Array<Any?>): R {
        // A null entry throws TypeCastException before any value is checked.
        val list = t.map { it ?: throw TypeCastException("null cannot be cast to non-null type T") }
        return when {
            // A non-Boolean element throws ClassCastException, and an empty array yields true.
            list.all { it as Boolean } -> true as R
            else -> false as R
        }
    }
}
