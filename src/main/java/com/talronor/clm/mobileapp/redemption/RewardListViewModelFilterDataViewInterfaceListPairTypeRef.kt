/*
 * Captures Pair<RewardListViewModel, List<CLMFilterPredicate.FilterDataViewInterface>> for Kodein,
 * since subclassing TypeReference keeps both nested type arguments that erasure would drop.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListViewModel
import com.github.salomonbrys.kodein.TypeReference

class RewardListViewModelFilterDataViewInterfaceListPairTypeRef: TypeReference<Pair<RewardListViewModel, List<CLMFilterPredicate.FilterDataViewInterface>>>() {}
