package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

/**
 * Concrete subclass keeps the Fragment type argument, used as a factory key, visible at runtime
 * The subclass keeps the generic type at runtime for Kodein lookups.
 * Subclassing captures the generic type so Kodein can resolve Fragment bindings by this exact
 * type.
 */
class FragmentTypeReference : TypeReference<Fragment>()
