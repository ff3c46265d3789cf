package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

// Nullable so that a missing parent fragment can be passed as the factory argument
class FragmentRef: TypeReference<Fragment?>()
