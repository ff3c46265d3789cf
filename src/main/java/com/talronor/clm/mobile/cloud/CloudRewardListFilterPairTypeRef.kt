/*
 * Kodein token for a Pair of CloudRewardListViewModel and a list of filter data views; subclassing
 * also keeps the nested List argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardListViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudRewardListFilterPairTypeRef = object : TypeReference<Pair<CloudRewardListViewModel, List<CLMFilterPredicate.FilterDataViewInterface>>>() {}
