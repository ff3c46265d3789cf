/*
 * Kodein type key for the balance UseCase, resolved by generic type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.balance.BalanceContract
import com.github.salomonbrys.kodein.TypeReference

class BalanceUseCaseToken : TypeReference<BalanceContract.UseCase>()
