/*
 * A Kodein type token for Fragment, kept available as a runtime binding type.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment

import com.github.salomonbrys.kodein.TypeReference

class LocationListPresenterFragmentTypeReference : TypeReference<Fragment>()
