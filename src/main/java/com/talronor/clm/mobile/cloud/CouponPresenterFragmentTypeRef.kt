/*
 * Kodein type token keying the fragment argument of the coupon view-model binding.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment

import com.github.salomonbrys.kodein.TypeReference

class CouponPresenterFragmentTypeRef : TypeReference<Fragment>()
