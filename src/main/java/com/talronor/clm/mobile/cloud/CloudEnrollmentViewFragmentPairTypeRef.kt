/*
 * Kodein token for a Pair of CloudEnrollmentView and Fragment; a plain class literal could not
 * carry these generic arguments.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.enrollment.CloudEnrollmentContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudEnrollmentViewFragmentPairTypeRef = object : TypeReference<Pair<CloudEnrollmentContract.CloudEnrollmentView, Fragment>>() {}
