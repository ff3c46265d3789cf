/*
 * Type token for a plain String. Callers pair it with a tag such as TENANTID.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

internal class StringTenantIdToken : TypeReference<String>()
