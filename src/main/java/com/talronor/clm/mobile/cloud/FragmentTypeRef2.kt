/*
 * Gives Kodein a runtime type token for the AndroidX Fragment class.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

class FragmentTypeRef2 : TypeReference<Fragment>()
