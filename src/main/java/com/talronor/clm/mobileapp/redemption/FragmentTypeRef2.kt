/*
 * Kodein type key for the AndroidX Fragment, the same type as FragmentTypeRef.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

class FragmentTypeRef2: TypeReference<Fragment>() {}
