/*
 * Keeps the full BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> type at
 * runtime, which erasure would drop, so Kodein can match it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.subjects.BehaviorSubject

class FilterDataSubjectTypeRef2 : TypeReference<BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>>()
