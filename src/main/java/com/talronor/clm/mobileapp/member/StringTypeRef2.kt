package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

/**
 * Same String type key as StringTypeRef and StringTypeRef3.
 */
object StringTypeRef2 : TypeReference<String>()
