package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.subjects.BehaviorSubject

/**
 * Kodein type token for a BehaviorSubject of FilterDataViewInterface lists; the subclass keeps the
 * nested generic type distinct at runtime.
 */
class FilterDataSubjectTypeRef : TypeReference<BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>>()
