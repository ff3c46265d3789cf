/*
 * Kodein type token for String; identical captured type to StringTypeRef.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class StringTypeRef2 : TypeReference<String>()
