package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

/**
 * Plain Fragment key, the same type as FragmentTypeRef2.
 */
object FragmentTypeRef : TypeReference<Fragment>()
