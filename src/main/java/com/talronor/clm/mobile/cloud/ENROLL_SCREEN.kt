/*
 * Enrolment screen object with BackstackOption.WITH; listed in INIT_SCREENS and shown without the
 * menu.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.enrollment.presentation.CloudEnrollmentScreen
import com.talronor.clm.mobileapp.core.Architecture

object ENROLL_SCREEN : CloudScreen(Architecture.Navigator.NavigationScreen(CloudEnrollmentScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH))
