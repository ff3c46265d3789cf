/*
 * Fixes the element type to CloudWrapperDictionaryImpl and requires a mutable results list.
 */
package com.talronor.clm.mobile.cloud.core

interface WrapperListDictionaryType : WrapperResponse<CloudWrapperDictionaryImpl> {
    override var results: List<CloudWrapperDictionaryImpl>
}
