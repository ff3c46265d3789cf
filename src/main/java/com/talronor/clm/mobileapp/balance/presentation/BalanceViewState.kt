/*
 * Immutable balances screen state, changed only through copy, with the stateSync and stateNetwork
 * fields the base view state asks for.
 */
package com.talronor.clm.mobileapp.balance.presentation

import com.talronor.clm.mobileapp.balance.data.model.Balance
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel

data class BalanceViewState(
    val balances: List<Balance> = emptyList(),
    val isShowMoreBalances: Boolean = false,
    override val stateSync: String? = null,
    override val stateNetwork: String? = null
) : BaseViewModel.ApplicationViewState
