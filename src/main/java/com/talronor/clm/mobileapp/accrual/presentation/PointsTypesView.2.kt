package com.talronor.clm.mobileapp.accrual.presentation

/** Sums the [Long] values produced by [selector] for each element. */
inline fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
    // An empty iterable gives 0; a total past Long.MAX_VALUE wraps without error.
    var sum: Long = 0
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
