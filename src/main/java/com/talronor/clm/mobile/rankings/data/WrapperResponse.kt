/*
 * Generic response envelope exposing a mutable list of results of type T.
 */
package com.talronor.clm.mobile.rankings.data

interface WrapperResponse<T> {
    var results: List<T>
}
