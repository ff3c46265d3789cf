/*
 * Binds the customer details tab list, pairing a title string resource with a fragment built from
 * a layout resource for the balance and fulfillment tabs.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * List order sets tab order, with balance first and fulfillment second; a new list is built and
 * BaseFragment.newInstance is called again on every invocation, so nothing is cached here.
 */
internal object CustomerDetailsTabsBinding : (NoArgBindingKodein) -> MemberContract.CustomerDetailsTabs {
    override fun invoke(kodein: NoArgBindingKodein): MemberContract.CustomerDetailsTabs =
            MemberContract.CustomerDetailsTabs(listOf(
                    MemberContract.CustomerTab(R.string.labels_cma_balance_title, BaseFragment.newInstance(R.layout.member_view_balance)),
                    MemberContract.CustomerTab(R.string.labels_cma_fulfillment_title, BaseFragment.newInstance(R.layout.view_member_cards))
            ))
}
