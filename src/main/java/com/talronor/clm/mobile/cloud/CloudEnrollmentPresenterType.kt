/*
 * Kodein type token for CloudEnrollmentContract.CloudEnrollmentPresenter, so container bindings
 * and lookups can name that type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.enrollment.CloudEnrollmentContract
import com.github.salomonbrys.kodein.TypeReference

class CloudEnrollmentPresenterType : TypeReference<CloudEnrollmentContract.CloudEnrollmentPresenter>()
