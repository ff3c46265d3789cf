package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type key for lookups that take a Fragment argument; the empty subclass keeps the type argument
 * readable at runtime.
 * Declares the Fragment argument type when a factory is queried through With.
 */
class FragmentToken : TypeReference<Fragment>()
