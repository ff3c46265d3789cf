package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

/**
 * Plain String type key, shared with StringTypeRef2 and StringTypeRef3.
 */
object StringTypeRef : TypeReference<String>()
