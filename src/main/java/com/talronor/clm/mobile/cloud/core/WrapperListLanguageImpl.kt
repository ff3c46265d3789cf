/*
 * Concrete language wrapper whose results list starts empty until it is filled.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.realm.Dictionary

class WrapperListLanguageImpl: WrapperListLanguage {
    override var results: List<Dictionary> = listOf()
}
