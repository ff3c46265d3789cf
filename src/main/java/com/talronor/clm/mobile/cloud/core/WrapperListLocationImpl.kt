/*
 * Concrete location wrapper whose results list starts empty until it is filled.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl

class WrapperListLocationImpl : WrapperListLocation {
    override var results: List<CloudLocationImpl> = listOf()
}
