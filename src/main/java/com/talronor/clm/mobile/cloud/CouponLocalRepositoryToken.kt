/*
 * Lookup key for the LocalRepository that CloudCouponRepository receives first.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CouponLocalRepositoryToken : TypeReference<Architecture.LocalRepository>()
