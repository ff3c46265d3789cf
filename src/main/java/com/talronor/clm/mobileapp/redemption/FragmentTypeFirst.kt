/*
 * Captures Fragment as a TypeReference; FragmentTypeSecond captures the identical type.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment

import com.github.salomonbrys.kodein.TypeReference

class FragmentTypeFirst : TypeReference<Fragment>()
