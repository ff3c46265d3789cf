/*
 * Captures Fragment as a TypeReference; FragmentTypeFirst captures the identical type.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment

import com.github.salomonbrys.kodein.TypeReference

class FragmentTypeSecond : TypeReference<Fragment>()
