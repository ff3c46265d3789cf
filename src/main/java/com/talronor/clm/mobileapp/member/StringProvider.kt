package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

/**
 * Same String type key as StringBinding and StringFactory.
 */
object StringProvider : TypeReference<String>()
