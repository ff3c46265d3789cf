package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Completable

/**
 * An unparameterized Completable key matches every Completable-typed binding alike.
 */
class CloudDependencyBinding272 : TypeReference<Completable>()
