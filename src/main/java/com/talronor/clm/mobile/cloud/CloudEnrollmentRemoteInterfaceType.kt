/*
 * Kodein type token for the CloudEnrollmentRemoteInterface type, so container bindings and lookups
 * can refer to it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.enrollment.data.CloudEnrollmentRemoteInterface
import com.github.salomonbrys.kodein.TypeReference

class CloudEnrollmentRemoteInterfaceType : TypeReference<CloudEnrollmentRemoteInterface>()
