package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

/**
 * Same String type key as StringTypeRef and StringTypeRef2.
 */
object StringTypeRef3 : TypeReference<String>()
