/*
 * Kodein type key for the AndroidX Fragment, taken from the type argument.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

class FragmentTypeRef: TypeReference<Fragment>() {}
