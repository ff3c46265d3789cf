package com.talronor.clm.mobileapp.core

import java.io.Serializable

/**
 * A route that a link opening the application asks for.
 */
interface UriRoutes : Serializable

/**
 * A password reset link, with the token it carries.
 */
class URI_FORGOT_PASSWORD_ROUTE(val token: String) : UriRoutes
