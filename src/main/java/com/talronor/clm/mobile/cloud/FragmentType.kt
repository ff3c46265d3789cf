/*
 * Subclassing TypeReference keeps Fragment's type at runtime for Kodein binding keys.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

internal class FragmentType : TypeReference<Fragment>()
