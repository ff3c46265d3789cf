/*
 * Captures the nested MemberContract.CustomerDetailsTabs type as a Kodein reference for dependency
 * lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.TypeReference

class CustomerDetailsTabsTypeRef : TypeReference<MemberContract.CustomerDetailsTabs>()
