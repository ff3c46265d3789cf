package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

/**
 * Plain String type key, shared with StringFactory and StringProvider.
 */
object StringBinding : TypeReference<String>()
