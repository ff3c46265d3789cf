/*
 * Captures a BehaviorSubject of FilterDataViewInterface lists as a TypeReference, keeping the
 * nested type arguments for Kodein.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.subjects.BehaviorSubject

class FilterDataBehaviorSubjectType : TypeReference<BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>>()
