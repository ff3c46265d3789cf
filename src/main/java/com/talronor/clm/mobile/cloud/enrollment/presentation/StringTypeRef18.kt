/*
 * Kodein type token for String; same type as StringTypeRef1 through StringTypeRef17.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import com.github.salomonbrys.kodein.TypeReference

class StringTypeRef18 : TypeReference<String>()
