package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

/**
 * The subclass keeps the generic type at runtime for Kodein lookups.
 */
class FragmentTypeReference : TypeReference<Fragment>()
