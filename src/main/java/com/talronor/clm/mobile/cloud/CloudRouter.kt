package com.talronor.clm.mobile.cloud

/**
 * Groups the empty, walkthrough, login, enroll and reset-password screens together.
 */
val INIT_SCREENS = arrayOf(EMPTY_SCREEN, WALKTHROUGH_SCREEN, LOGIN_SCREEN, ENROLL_SCREEN, RESET_PASSWORD_SCREEN)
