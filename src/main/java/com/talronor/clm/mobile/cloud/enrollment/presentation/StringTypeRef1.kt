/*
 * Kodein type token for String in the enrollment presentation package.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import com.github.salomonbrys.kodein.TypeReference

class StringTypeRef1 : TypeReference<String>()
