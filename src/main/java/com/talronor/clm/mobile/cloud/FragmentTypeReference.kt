package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

/**
 * Concrete subclass keeps the Fragment type argument, used as a factory key, visible at runtime
 */
class FragmentTypeReference : TypeReference<Fragment>()
