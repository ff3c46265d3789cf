package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

/**
 * Subclassing captures the generic type so Kodein can resolve Fragment bindings by this exact
 * type.
 */
class FragmentTypeReference : TypeReference<Fragment>()
