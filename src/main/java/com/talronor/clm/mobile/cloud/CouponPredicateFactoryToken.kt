/*
 * Captures PredicateFactory, exactly as PredicateFactoryToken does, with no distinguishing tag.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

class CouponPredicateFactoryToken : TypeReference<PredicateFactory>()
