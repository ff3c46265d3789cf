package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.TypeReference

internal class PredicateFactoryToken : TypeReference<PredicateFactory>()
