/*
 * Kodein type token for String; only the class name differs from StringTypeRef.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class StringTypeRef3 : TypeReference<String>()
