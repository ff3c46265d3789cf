/*
 * Names the String type to Kodein via a TypeReference, as StringTypeRef does.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference

class StringTypeRef2: TypeReference<String>() {}
