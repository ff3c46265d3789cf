/*
 * Kodein type token naming BalanceContract.BalanceRepository through its generic superclass
 * argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.balance.BalanceContract
import com.github.salomonbrys.kodein.TypeReference

class BalanceRepositoryTypeRef: TypeReference<BalanceContract.BalanceRepository>()
