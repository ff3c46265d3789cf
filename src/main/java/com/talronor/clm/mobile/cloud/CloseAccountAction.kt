/*
 * Adds one to the stored CustomerDetails sendAvatarAmount counter each time it is invoked, then
 * hands the record back to the repository.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails

internal class CloseAccountAction(
    private val repository: Architecture.LocalRepository
) : () -> Unit {
    override fun invoke() {
        val details = repository.get(CustomerDetails::class.java)
        // A null counter becomes 1 and 4 becomes 5; if no details are stored, the assignment is
        // skipped and save receives null.
        details?.sendAvatarAmount = details?.sendAvatarAmount?.plus(1) ?: 1
        repository.save(details)
    }
}
