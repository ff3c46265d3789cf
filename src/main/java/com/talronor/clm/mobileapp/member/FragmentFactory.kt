package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

/**
 * Plain Fragment key, the same type as FragmentFactory49.
 */
object FragmentFactory : TypeReference<Fragment>()
