/*
 * Supplies the cloud transactions view model from the fragment's host activity rather than the
 * fragment.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment

import com.talronor.clm.mobile.cloud.transaction.CloudTransactionsViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

/**
 * requireActivity throws if the fragment is not attached.
 */
val TransactionsViewModelProvider = { kodein: BindingKodein, fragment: Fragment ->
    fragment.requireActivity()
        .viewModelOf(CloudTransactionsViewModel::class.java)
        .apply {
            // Refreshes transactions on every invocation of the provider.
            updateTransaction()
        }
}
