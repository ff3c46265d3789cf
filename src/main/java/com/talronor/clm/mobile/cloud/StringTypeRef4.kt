/*
 * Kodein type token for String; same captured type as StringTypeRef through StringTypeRef3.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class StringTypeRef4 : TypeReference<String>()
