/*
 * Type token that lets Kodein look up BalanceContract.UseCase bindings by its full type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.balance.BalanceContract
import com.github.salomonbrys.kodein.TypeReference

class BalanceUseCaseTypeReference: TypeReference<BalanceContract.UseCase>() {
}
