/*
 * Names the String type to Kodein as a TypeReference for binding.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference

class StringTypeRef: TypeReference<String>() {}
