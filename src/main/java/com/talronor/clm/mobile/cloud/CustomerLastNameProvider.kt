/*
 * Supplies the stored customer's last name from the local repository, returning an empty string
 * when no CustomerDetails is stored or its lastName is null, so callers never get null.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CustomerLastNameProvider : (NoArgBindingKodein) -> String {

    override fun invoke(kodein: NoArgBindingKodein): String {
        val localRepository: Architecture.LocalRepository = kodein.instance()
        return localRepository.get(CustomerDetails::class.java)?.lastName ?: ""
    }
}
