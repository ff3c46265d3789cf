package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

/**
 * Declares the Fragment argument type when a factory is queried through With.
 */
internal class FragmentToken : TypeReference<Fragment>()
