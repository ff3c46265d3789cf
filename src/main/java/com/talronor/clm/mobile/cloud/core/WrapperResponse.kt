/*
 * Common shape of list responses: one mutable results list of type T.
 */
package com.talronor.clm.mobile.cloud.core

interface WrapperResponse<T> {
    var results: List<T>
}
