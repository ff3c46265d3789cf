/*
 * Generic holder of a replaceable list of results of type T.
 */
package com.talronor.clm.mobile.member_get_member.data.model

interface WrapperResponse<T> {
    var results: List<T>
}
