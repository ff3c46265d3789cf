/*
 * Gives Kodein a runtime type token for String bindings and lookups.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import com.github.salomonbrys.kodein.TypeReference

class StringTypeRef6 : TypeReference<String>()
