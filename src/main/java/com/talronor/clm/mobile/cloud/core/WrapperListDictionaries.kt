/*
 * Concrete dictionary wrapper whose results list starts empty until it is filled.
 */
package com.talronor.clm.mobile.cloud.core

class  WrapperListDictionaries : WrapperListDictionaryType{
    override var results: List<CloudWrapperDictionaryImpl> = listOf()
}
