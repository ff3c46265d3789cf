/*
 * Kodein type token for String, captured from the TypeReference superclass.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class StringTypeRef : TypeReference<String>()
